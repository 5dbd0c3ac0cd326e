package com.brarivan.keyboard.bigkeysfortyping.remoteConfig

/**
 * The cached settings, as a property (same as getRemoteConfig(), which is why it lives in its own
 * file: both compile to a static getRemoteConfig()).
 */
val remoteConfig: RemoteConfigModel
    get() = RemoteConfigData.remoteAdSettings
