package com.brarivan.keyboard.bigkeysfortyping.remoteConfig

/**
 * Returns the cached settings; these are defaults until a fetch completes.
 */
fun getRemoteConfig(): RemoteConfigModel {
    return RemoteConfigData.remoteAdSettings
}
