/*
 * Holds the app-wide object graph. BigApp lazily builds one AppComponent on first request and
 * hands it out through componentManager and generatedComponent. AppComponent then serves as the
 * injector for every activity, fragment, keyboard service and receiver listed, and as the
 * ViewModel factory. Singleton dependencies are wrapped in DoubleCheck providers, so each is built
 * once on its first get and then shared; the others are built anew on each request. Members
 * injectors receive these providers and fill the fields of the object passed in. loadAppOpen keeps
 * one app-open ad handler for the process and asks it to load an ad on each call.
 */
package com.brarivan.keyboard.bigkeysfortyping

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarivan.keyboard.bigkeysfortyping.adapters.ConversationAdapter_Factory
import com.brarivan.keyboard.bigkeysfortyping.adapters.SuggestionsAdapter_Factory
import com.brarivan.keyboard.bigkeysfortyping.ads.AppOpenAdHandler
import com.brarivan.keyboard.bigkeysfortyping.di.GlobalModule_ProvideAIRepoFactory
import com.brarivan.keyboard.bigkeysfortyping.di.GlobalModule_ProvideDatabaseInstanceFactory
import com.brarivan.keyboard.bigkeysfortyping.di.GlobalModule_ProvideDictionaryApiFactory
import com.brarivan.keyboard.bigkeysfortyping.di.GlobalModule_ProvideRetrofitInstanceFactory
import com.brarivan.keyboard.bigkeysfortyping.di.GlobalModule_ProvideRoomDaoFactory
import com.brarivan.keyboard.bigkeysfortyping.keyboard.BigButtonKeyboard
import com.brarivan.keyboard.bigkeysfortyping.keyboard.BigButtonKeyboard_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.keyboard.BigButtonKeyboard_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper_Factory
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences_Factory
import com.brarivan.keyboard.bigkeysfortyping.mvvm.DictionaryViewModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.SuggestionsViewModel_Factory
import com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel_Factory
import com.brarivan.keyboard.bigkeysfortyping.repositories.DictionaryRepository_Factory
import com.brarivan.keyboard.bigkeysfortyping.repositories.LanguageRepository
import com.brarivan.keyboard.bigkeysfortyping.repositories.SuggestionsRepository_Factory
import com.brarivan.keyboard.bigkeysfortyping.repositories.TranslationRepository_Factory
import com.brarivan.keyboard.bigkeysfortyping.subscription.RepositoryPremium_Factory
import com.brarivan.keyboard.bigkeysfortyping.subscription.ViewModelPremium_Factory
import com.brarivan.keyboard.bigkeysfortyping.ui.BaseActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.BaseActivity_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.BaseActivity_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.PronounceActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.PronounceActivity_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.PronounceActivity_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.SpellCheckerActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.SpellCheckerActivity_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.SpellCheckerActivity_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.TextResultActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.TextResultActivity_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.TextResultActivity_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary.DictionaryFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary.DictionaryFragment_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary.DictionaryResultFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary.DictionaryResultFragment_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary.DictionaryResultFragment_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.text.TextFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.text.TextFragment_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice.VoiceFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice.VoiceFragment_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice.VoiceFragment_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.utils.NotificationReceiver
import com.brarivan.keyboard.bigkeysfortyping.utils.NotificationReceiver_GeneratedInjector
import com.brarivan.keyboard.bigkeysfortyping.utils.NotificationReceiver_MembersInjector
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore_Factory
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker_Factory
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The application; it holds the one hand-written component that the committed Hilt_* classes reach
 * through GeneratedComponentManagerHolder.
 */
class BigApp : Application(), GeneratedComponentManagerHolder {
    /**
     * Built on first use rather than in onCreate, so nothing below is created until something asks
     * for the component. The Application passed in is the context handed to the dependencies that
     * need one.
     */
    private val component by lazy { AppComponent(this) }

    /**
     * The application acts as its own component manager, so a caller asking for the manager and
     * then its component ends up at generatedComponent below.
     */
    override fun componentManager(): GeneratedComponentManager<*> = this

    /**
     * Returns the same AppComponent on every call. Because it implements each *_GeneratedInjector
     * interface listed below, this one object answers for all of them.
     */
    override fun generatedComponent(): Any = component
}

/**
 * One AppOpenAdHandler per process: its init registers the lifecycle callbacks, so a second one
 * would show a second ad. MainActivity calls this on every onCreate.
 */
private var appOpenAdHandler: AppOpenAdHandler? = null

/**
 * The first call builds the handler and keeps it in appOpenAdHandler; later calls reuse it and
 * only ask for another ad. The cast throws ClassCastException if the process Application is not a
 * BigApp.
 */
fun loadAppOpen(application: Application) {
    val handler = appOpenAdHandler ?: AppOpenAdHandler(application as BigApp).also { appOpenAdHandler = it }
    handler.loadAd()
}

/**
 * Creates each @Singleton once through the committed factories, implements every generated
 * injector through the committed member injectors, and supplies the view models by class name, as
 * their _HiltModules key them.
 */
class AppComponent(app: Application) : BaseActivity_GeneratedInjector,
    KeyboardSettingActivity_GeneratedInjector, PronounceActivity_GeneratedInjector,
    SpellCheckerActivity_GeneratedInjector, TextResultActivity_GeneratedInjector,
    BaseFragment_GeneratedInjector, TextFragment_GeneratedInjector,
    VoiceFragment_GeneratedInjector, DictionaryFragment_GeneratedInjector,
    DictionaryResultFragment_GeneratedInjector, BigButtonKeyboard_GeneratedInjector,
    NotificationReceiver_GeneratedInjector {

    /**
     * Always yields the Application and never an activity, so dependencies that take this Context
     * get the process-wide one rather than a short-lived screen.
     */
    private val context: Provider<Context> = Provider { app }
    /**
     * DoubleCheck.provider memoizes: the first get runs the factory and later gets return that
     * same instance. This is what makes these fields app-wide singletons.
     */
    private val prefStore = DoubleCheck.provider(PrefStore_Factory.create(context))
    private val languagesMapper = DoubleCheck.provider(LanguagesMapper_Factory.create(context))
    private val keyboardPreferences = DoubleCheck.provider(KeyboardPreferences_Factory.create(context))
    private val speaker = DoubleCheck.provider(Speaker_Factory.create(context))
    private val retrofit = DoubleCheck.provider(GlobalModule_ProvideRetrofitInstanceFactory.create())
    /**
     * Depends on the retrofit provider above, so the first dictionaryApi get also builds the
     * Retrofit instance if nothing has built it yet.
     */
    private val dictionaryApi = DoubleCheck.provider(GlobalModule_ProvideDictionaryApiFactory.create(retrofit))
    private val roomDb = DoubleCheck.provider(GlobalModule_ProvideDatabaseInstanceFactory.create(context))
    /**
     * Not wrapped in DoubleCheck, so each get goes back through the factory. The database it reads
     * from is still created only once.
     */
    private val roomDao = GlobalModule_ProvideRoomDaoFactory.create(roomDb)
    private val apiRepository = DoubleCheck.provider(GlobalModule_ProvideAIRepoFactory.create())
    private val dictionaryRepository = DoubleCheck.provider(DictionaryRepository_Factory.create(dictionaryApi))
    private val suggestionsRepository = DoubleCheck.provider(SuggestionsRepository_Factory.create(roomDao))
    /**
     * Built with a lambda over the Application instead of a factory, but still memoized, so every
     * VoiceViewModel shares one LanguageRepository.
     */
    private val languageRepository = DoubleCheck.provider(Provider { LanguageRepository(app) })
    private val translationRepository = DoubleCheck.provider(TranslationRepository_Factory.create(context))
    private val repositoryPremium = DoubleCheck.provider(RepositoryPremium_Factory.create(context))
    /**
     * Unscoped: every get makes a new ConversationAdapter, so each injected VoiceFragment has its
     * own list while all of them share the one Speaker.
     */
    private val conversationAdapter = ConversationAdapter_Factory.create(speaker)

    /**
     * Keys must equal Class.name, the fully qualified class name. Renaming or moving a view model
     * class without updating its key makes create throw. The providers are unscoped, so each
     * create builds a new view model.
     */
    private val viewModels: Map<String, Provider<out ViewModel>> = mapOf(
        "com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel" to
            VoiceViewModel_Factory.create(languageRepository, translationRepository),
        "com.brarivan.keyboard.bigkeysfortyping.mvvm.SuggestionsViewModel" to
            SuggestionsViewModel_Factory.create(suggestionsRepository),
        "com.brarivan.keyboard.bigkeysfortyping.mvvm.DictionaryViewModel" to
            Provider { DictionaryViewModel(dictionaryRepository.get()) },
        "com.brarivan.keyboard.bigkeysfortyping.subscription.ViewModelPremium" to
            ViewModelPremium_Factory.create(repositoryPremium)
    )

    /**
     * Looks up modelClass.name in viewModels. For DictionaryViewModel::class.java the name is
     * com.brarivan.keyboard.bigkeysfortyping.mvvm.DictionaryViewModel, which selects the lambda
     * that builds a DictionaryViewModel over the shared DictionaryRepository. A class with no key
     * throws IllegalArgumentException carrying its name.
     */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // The cast to T is unchecked because of erasure, so a key mapped to the wrong view model
        // type fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (viewModels[modelClass.name] ?: throw IllegalArgumentException(modelClass.name)).get() as T
    }

    /**
     * Built once and shared by BaseActivity and KeyboardSettingActivity.
     */
    private val baseActivityInjector = BaseActivity_MembersInjector.create(prefStore, languagesMapper, keyboardPreferences)
    /**
     * Shared the same way by BaseFragment, TextFragment and DictionaryFragment.
     */
    private val baseFragmentInjector = BaseFragment_MembersInjector.create(speaker, prefStore, keyboardPreferences, languagesMapper)

    override fun injectBaseActivity(baseActivity: BaseActivity) = baseActivityInjector.injectMembers(baseActivity)

    /**
     * KeyboardSettingActivity has no injector of its own here, so only BaseActivity's members are
     * filled; any field it declares beyond those is left unset by this call.
     */
    override fun injectKeyboardSettingActivity(keyboardSettingActivity: KeyboardSettingActivity) =
        baseActivityInjector.injectMembers(keyboardSettingActivity)

    override fun injectPronounceActivity(pronounceActivity: PronounceActivity) =
        PronounceActivity_MembersInjector.create(prefStore, languagesMapper, keyboardPreferences, speaker)
            .injectMembers(pronounceActivity)

    /**
     * SuggestionsAdapter_Factory.create returns one shared factory, but each get on it makes a new
     * adapter for this activity.
     */
    override fun injectSpellCheckerActivity(spellCheckerActivity: SpellCheckerActivity) =
        SpellCheckerActivity_MembersInjector.create(prefStore, languagesMapper, keyboardPreferences,
            SuggestionsAdapter_Factory.create(), speaker).injectMembers(spellCheckerActivity)

    override fun injectTextResultActivity(textResultActivity: TextResultActivity) =
        TextResultActivity_MembersInjector.create(prefStore, languagesMapper, keyboardPreferences, speaker)
            .injectMembers(textResultActivity)

    override fun injectBaseFragment(baseFragment: BaseFragment) = baseFragmentInjector.injectMembers(baseFragment)

    override fun injectTextFragment(textFragment: TextFragment) = baseFragmentInjector.injectMembers(textFragment)

    override fun injectDictionaryFragment(dictionaryFragment: DictionaryFragment) =
        baseFragmentInjector.injectMembers(dictionaryFragment)

    /**
     * Since conversationAdapter is unscoped, every injected VoiceFragment receives a new adapter.
     */
    override fun injectVoiceFragment(voiceFragment: VoiceFragment) =
        VoiceFragment_MembersInjector.create(speaker, prefStore, keyboardPreferences, languagesMapper,
            conversationAdapter).injectMembers(voiceFragment)

    override fun injectDictionaryResultFragment(dictionaryResultFragment: DictionaryResultFragment) =
        DictionaryResultFragment_MembersInjector.create(speaker).injectMembers(dictionaryResultFragment)

    /**
     * The keyboard service is the only target here that receives apiRepository.
     */
    override fun injectBigButtonKeyboard(bigButtonKeyboard: BigButtonKeyboard) =
        BigButtonKeyboard_MembersInjector.create(languagesMapper, keyboardPreferences, apiRepository)
            .injectMembers(bigButtonKeyboard)

    override fun injectNotificationReceiver(notificationReceiver: NotificationReceiver) =
        NotificationReceiver_MembersInjector.create(prefStore).injectMembers(notificationReceiver)
}
