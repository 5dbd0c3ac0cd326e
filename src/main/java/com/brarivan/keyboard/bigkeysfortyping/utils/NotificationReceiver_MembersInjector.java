/*
 * Sets a NotificationReceiver's prefs field from a PrefStore provider captured at construction or
 * through create. Each injectMembers call asks the provider for a value, so whether receivers
 * share one PrefStore depends on the provider's scoping.
 */
package com.brarivan.keyboard.bigkeysfortyping.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
    private final Provider<PrefStore> prefsProvider;

    public NotificationReceiver_MembersInjector(Provider<PrefStore> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<NotificationReceiver> create(Provider<PrefStore> prefsProvider) {
        return new NotificationReceiver_MembersInjector(prefsProvider);
    }

    @Override
    public void injectMembers(NotificationReceiver instance) {
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectPrefs(NotificationReceiver instance, PrefStore prefs) {
        instance.prefs = prefs;
    }
}
