/*
 * Assembles the object graph for a single ad from a request module, a view module and providers
 * exposed by a parent component. The constructor creates every provider in dependency order. Each
 * provider is built from the two modules, from providers taken from the parent or its
 * parentModule, and from providers assigned on earlier lines; many are wrapped with
 * SingletonProvider.of. For each event type, listener entries from the parent and from local
 * sources are merged into a set provider, and that set feeds one emitter. The overridden methods
 * read these final fields: most return one provider's get(), while createRenderedAd assembles its
 * result partly from direct module calls.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzb;

import java.util.Set;

import org.json.JSONObject;

/**
 * Every dependency is held in a public final field assigned in the constructor, so the graph is
 * fixed once construction ends and the methods below only read it.
 */
public final class AdComponentImpl extends AdComponent
{
    /**
     * Source of shared dependencies, reached through static ParentComponentImpl helpers such as
     * contextProvider and environmentProvider, and through its parentModule field via
     * ParentModules.
     */
    public final ParentComponentImpl parent;
    /**
     * Created here rather than passed in; it is handed to AdEventEntryFactory,
     * ModuleStateEntryFactory and RelayOverlayEntryFactory.
     */
    public final ListenerModule listenerModule = new ListenerModule();
    /**
     * Used only by CallbackAdEventEntryFactory, which produces the second single entry in the ad
     * event listener set.
     */
    public final CallbackModule callbackModule = new CallbackModule();
    /**
     * Read through RequestParamsFactory, RequestInfoFactory and RequestOptionsFactory, and also
     * called directly by createRenderedAd for request info, request params and the identifier.
     */
    public final RequestModule requestModule;
    /**
     * Passed to many bare factories (view state, view binder, container view, the various view
     * entry factories) and called directly by createRenderedAd for view state, display listeners
     * and view config.
     */
    public final ViewModule viewModule;
    /**
     * Used only by InternalHandlerFactory when building internalHandlerProvider.
     */
    public final InternalModule internalModule = new InternalModule();
    /**
     * Used only by SupportServiceFactory when building supportServiceProvider.
     */
    public final SupportModule supportModule = new SupportModule();
    /**
     * A bare RequestParamsFactory that is not wrapped with SingletonProvider.of; most
     * request-dependent factories below receive it, so it is assigned first.
     */
    public final InstanceProvider<RequestParams> requestParamsProvider;
    /**
     * Declared as a raw InstanceProvider; it is consumed by AdEventEntryFactory and
     * ModuleStateEntryFactory.
     */
    public final InstanceProvider baseSettingsProvider;
    public final InstanceProvider<ListenerEntry<AdEventListener>> adEventEntryProvider;
    public final InstanceProvider<StatusTracker> statusTrackerProvider;
    public final InstanceProvider<JSONObject> requestJsonProvider;
    public final InstanceProvider<EventRecorder> eventRecorderProvider;
    public final InstanceProvider<RecorderHandle> recorderHandleProvider;
    public final InstanceProvider<RecorderSession> recorderSessionProvider;
    public final InstanceProvider<RecorderController> recorderControllerProvider;
    /**
     * Holds a set of entries (not a single entry); it is added with addCollectionProvider.
     */
    public final InstanceProvider<Set<ListenerEntry<AdEventListener>>> recorderAdEventEntriesProvider;
    public final InstanceProvider<ViewState> viewStateProvider;
    public final InstanceProvider<ViewCallback> viewCallbackProvider;
    public final InstanceProvider<ListenerEntry<AdEventListener>> callbackAdEventEntryProvider;
    /**
     * Merged set of ad event entries from the parent's two collections plus the local entries; it
     * is the only input to AdEventEmitterFactory.
     */
    public final InstanceProvider<Set<ListenerEntry<AdEventListener>>> adEventListenersProvider;
    public final InstanceProvider<AdEventEmitter> adEventEmitterProvider;
    /**
     * The hub is shared by the six hub entry factories (interaction, exposure, info, loading,
     * overlay, message) and is also passed into AdDependencies by createRenderedAd.
     */
    public final InstanceProvider<ListenerHub> listenerHubProvider;
    public final InstanceProvider<ListenerEntry<InteractionListener>> hubInteractionEntryProvider;
    public final InstanceProvider<RequestInfo> requestInfoProvider;
    public final InstanceProvider<RequestOptions> requestOptionsProvider;
    public final InstanceProvider<AdSettings> adSettingsProvider;
    public final InstanceProvider<View> viewProvider;
    public final InstanceProvider<AdPresenter> adPresenterProvider;
    public final InstanceProvider<ListenerEntry<InteractionListener>> presenterInteractionEntryProvider;
    /**
     * Session state and the session tracker are given together to the four session entry factories
     * for exposure, loading, completion and presentation.
     */
    public final InstanceProvider<SessionState> sessionStateProvider;
    public final InstanceProvider<SessionTracker> sessionTrackerProvider;
    public final InstanceProvider<ListenerEntry<ExposureListener>> sessionExposureEntryProvider;
    public final InstanceProvider<ListenerEntry<ExposureListener>> hubExposureEntryProvider;
    public final InstanceProvider<ListenerEntry<InfoListener>> hubInfoEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<InfoListener>>> infoListenersProvider;
    public final InstanceProvider<InfoEmitter> infoEmitterProvider;
    public final InstanceProvider<ListenerEntry<ExposureListener>> infoExposureEntryProvider;
    public final InstanceProvider<ListenerEntry<ExposureListener>> presenterExposureEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<ExposureListener>>> recorderExposureEntriesProvider;
    public final InstanceProvider<Set<ListenerEntry<ExposureListener>>> exposureListenersProvider;
    public final InstanceProvider<ExposureEmitter> exposureEmitterProvider;
    /**
     * Built from the exposure emitter. It in turn feeds the view interaction, completion and
     * message entry sets and the display listeners in createRenderedAd, so those must be created
     * after the exposure set exists.
     */
    public final InstanceProvider<ExposureTracker> exposureTrackerProvider;
    public final InstanceProvider<Set<ListenerEntry<InteractionListener>>> viewInteractionEntriesProvider;
    public final InstanceProvider<ViewBinder> viewBinderProvider;
    public final InstanceProvider<View> containerViewProvider;
    public final InstanceProvider<ViewRenderer> viewRendererProvider;
    public final InstanceProvider<ListenerEntry<InteractionListener>> rendererInteractionEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<InteractionListener>>> interactionListenersProvider;
    public final InstanceProvider<InteractionEmitter> interactionEmitterProvider;
    public final InstanceProvider<ListenerEntry<LoadingListener>> sessionLoadingEntryProvider;
    public final InstanceProvider<ListenerEntry<LoadingListener>> hubLoadingEntryProvider;
    public final InstanceProvider<ListenerEntry<LoadingListener>> presenterLoadingEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<LoadingListener>>> loadingListenersProvider;
    public final InstanceProvider<LoadingEmitter> loadingEmitterProvider;
    public final InstanceProvider<ErrorListener> errorListenerProvider;
    public final InstanceProvider<ListenerEntry<ErrorListener>> errorListenerEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<ErrorListener>>> errorListenersProvider;
    public final InstanceProvider<ErrorEmitter> errorEmitterProvider;
    public final InstanceProvider<ListenerEntry<StateListener>> moduleStateEntryProvider;
    public final InstanceProvider<ListenerEntry<StateListener>> presenterStateEntryProvider;
    public final InstanceProvider<ViewStateTracker> viewStateTrackerProvider;
    public final InstanceProvider<ListenerEntry<StateListener>> trackerStateEntryProvider;
    public final InstanceProvider<ListenerEntry<StateListener>> viewStateEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<StateListener>>> stateListenersProvider;
    public final InstanceProvider<StateEmitter> stateEmitterProvider;
    public final InstanceProvider<InteractionRelay> interactionRelayProvider;
    /**
     * Entries typed by zzp; this one and the three below are merged into overlayListenersProvider,
     * which feeds OverlayEmitterFactory.
     */
    public final InstanceProvider<ListenerEntry<zzp>> relayOverlayEntryProvider;
    public final InstanceProvider<ListenerEntry<zzp>> hubOverlayEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<zzp>>> recorderOverlayEntriesProvider;
    public final InstanceProvider<ListenerEntry<zzp>> trackerOverlayEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<zzp>>> overlayListenersProvider;
    public final InstanceProvider<OverlayEmitter> overlayEmitterProvider;
    public final InstanceProvider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacksProvider;
    public final InstanceProvider<VideoLifecycleEmitter> videoLifecycleEmitterProvider;
    public final InstanceProvider<ListenerEntry<CompletionListener>> sessionCompletionEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<CompletionListener>>> viewCompletionEntriesProvider;
    public final InstanceProvider<Set<ListenerEntry<CompletionListener>>> completionListenersProvider;
    public final InstanceProvider<CompletionEmitter> completionEmitterProvider;
    public final InstanceProvider<ListenerEntry<MessageListener>> hubMessageEntryProvider;
    public final InstanceProvider<ListenerEntry<MessageListener>> presenterMessageEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<MessageListener>>> viewMessageEntriesProvider;
    public final InstanceProvider<Set<ListenerEntry<MessageListener>>> messageListenersProvider;
    /**
     * Unlike the other emitter fields, this one holds a bare MessageEmitterFactory that is not
     * passed through SingletonProvider.of.
     */
    public final InstanceProvider<MessageEmitter> messageEmitterProvider;
    public final InstanceProvider<ListenerEntry<PresentationListener>> sessionPresentationEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<PresentationListener>>> presentationListenersProvider;
    public final InstanceProvider<PresentationEmitter> presentationEmitterProvider;
    public final InstanceProvider<RelayListener> relayListenerProvider;
    public final InstanceProvider<Set<ListenerEntry<RelayListener>>> relayListenerEntriesProvider;
    public final InstanceProvider<Set<ListenerEntry<RelayListener>>> relayListenersProvider;
    public final InstanceProvider<RelayEmitter> relayEmitterProvider;
    public final InstanceProvider<OverlayCoordinator> overlayCoordinatorProvider;
    public final InstanceProvider<Set<ListenerEntry<ContentListener>>> recorderContentEntriesProvider;
    public final InstanceProvider<Set<ListenerEntry<ContentListener>>> contentListenersProvider;
    public final InstanceProvider<ContentEmitter> contentEmitterProvider;
    public final InstanceProvider<SupportService> supportServiceProvider;
    /**
     * Typed by zzb; built by InternalHandlerFactory and consumed only by AdCoordinatorFactory.
     */
    public final InstanceProvider<zzb> internalHandlerProvider;
    public final InstanceProvider<ListenerEntry<ConfirmationListener>> trackerConfirmationEntryProvider;
    public final InstanceProvider<Set<ListenerEntry<ConfirmationListener>>> confirmationListenersProvider;
    public final InstanceProvider<ConfirmationEmitter> confirmationEmitterProvider;
    /**
     * Assigned last, because its factory reads providers from almost every group above.
     */
    public final InstanceProvider<AdCoordinator> adCoordinatorProvider;
    
    /**
     * The statement order follows the dependency graph. Each factory receives providers that
     * earlier lines have already assigned, so a line cannot move above the assignment of any field
     * it reads. The modules created inline in the field initializers are ready before this body
     * runs.
     */
    public AdComponentImpl(final ParentComponentImpl parent, final RequestModule requestModule, final ViewModule viewModule, final ComponentSpec spec) {
        super();
        this.parent = parent;
        this.requestModule = requestModule;
        this.viewModule = viewModule;
        // Assigned first because the base settings, request JSON and event recorder factories, and
        // many later ones, take it as input.
        this.requestParamsProvider = new RequestParamsFactory(requestModule);
        // The parent's context provider is fetched again by separate calls further down for state
        // entries, content, support and the internal handler.
        final InstanceProvider contextProvider = ParentComponentImpl.contextProvider(parent);
        final InstanceProvider settingsSourceProvider = ParentModules.settingsSourceProvider(parent.parentModule);
        // Base settings combine the context, the request params and a settings source from
        // parentModule; they feed both AdEventEntryFactory and ModuleStateEntryFactory.
        this.baseSettingsProvider = SingletonProvider.of(new BaseSettingsFactory(contextProvider, this.requestParamsProvider, settingsSourceProvider));
        this.adEventEntryProvider = SingletonProvider.of(new AdEventEntryFactory(this.listenerModule, this.baseSettingsProvider));
        final InstanceProvider statusSourceProvider = ParentModules.statusSourceProvider(parent.parentModule);
        this.statusTrackerProvider = SingletonProvider.of(new StatusTrackerFactory(statusSourceProvider));
        // Request JSON is derived from request params. It feeds the event recorder and each of the
        // four recorder entry sets (ad event, exposure, overlay, content).
        this.requestJsonProvider = SingletonProvider.of(new RequestJsonFactory(this.requestParamsProvider));
        final InstanceProvider servicesProvider = ParentModules.servicesProvider(parent.parentModule);
        // A default obtained through getInstance and given to EventRecorderFactory as its fourth
        // argument.
        final RecorderDefaultsFactory recorderDefaults = RecorderDefaultsFactory.getInstance();
        this.eventRecorderProvider = SingletonProvider.of(new EventRecorderFactory(this.requestParamsProvider, servicesProvider, this.requestJsonProvider, recorderDefaults));
        final InstanceProvider environmentProvider = ParentComponentImpl.environmentProvider(parent);
        // The recorder handle, the recorder session and the status tracker must all exist before
        // the recorder controller on the next lines.
        this.recorderHandleProvider = SingletonProvider.of(new RecorderHandleFactory(environmentProvider, this.eventRecorderProvider));
        final FallbackDependencyFactory fallbackDependency = FallbackDependencyFactory.getInstance();
        // FallbackDependencyFactory is passed as a raw InstanceProvider, which is how the session
        // factory receives it as its third dependency.
        this.recorderSessionProvider = SingletonProvider.of(new RecorderSessionFactory(this.eventRecorderProvider, this.statusTrackerProvider, (InstanceProvider)fallbackDependency));
        final InstanceProvider dispatcherProvider = ParentModules.dispatcherProvider(parent.parentModule);
        final InstanceProvider recorderOptionsProvider = ParentModules.recorderOptionsProvider(parent.parentModule);
        // The recorder controller is the common source for the four recorder entry sets and is
        // also an argument of AdCoordinatorFactory.
        this.recorderControllerProvider = SingletonProvider.of(new RecorderControllerFactory(this.statusTrackerProvider, this.recorderHandleProvider, dispatcherProvider, this.recorderSessionProvider, recorderOptionsProvider));
        // Each consumer gets its own local from a fresh SharedDependencyFactory.getInstance()
        // call; the same pattern repeats for every shared dependency below.
        final SharedDependencyFactory recorderAdEventShared = SharedDependencyFactory.getInstance();
        this.recorderAdEventEntriesProvider = SingletonProvider.of(new RecorderAdEventEntriesFactory(this.recorderControllerProvider, (InstanceProvider)recorderAdEventShared, this.requestJsonProvider));
        // View state, view callback and the callback entry form a chain of bare factories:
        // viewModule to view state, to callback, to a single ad event entry built with
        // callbackModule.
        this.viewStateProvider = new ViewStateFactory(viewModule);
        this.viewCallbackProvider = new ViewCallbackFactory(this.viewStateProvider);
        this.callbackAdEventEntryProvider = new CallbackAdEventEntryFactory(this.callbackModule, this.viewCallbackProvider);
        // builder(number of single providers, number of collection providers)
        final SetProviderBuilder adEventSet = SetProvider.builder(2, 3);
        // Worked count for builder(2, 3): the single providers are adEventEntryProvider and
        // callbackAdEventEntryProvider (2), and the collections are the parent's two ad event sets
        // plus recorderAdEventEntriesProvider (3).
        adEventSet.addCollectionProvider(ParentComponentImpl.adEventListeners(parent));
        adEventSet.addCollectionProvider(ParentComponentImpl.additionalAdEventListeners(parent));
        adEventSet.addProvider(this.adEventEntryProvider);
        adEventSet.addCollectionProvider(this.recorderAdEventEntriesProvider);
        adEventSet.addProvider(this.callbackAdEventEntryProvider);
        this.adEventListenersProvider = adEventSet.build();
        // The ad event emitter is read by RelayListenerFactory and directly by createRenderedAd
        // and adEventEmitter().
        this.adEventEmitterProvider = SingletonProvider.of(new AdEventEmitterFactory(this.adEventListenersProvider));
        // ListenerHubFactory.getInstance() is wrapped, so the singleton wrapper sits around a
        // factory obtained from getInstance.
        this.listenerHubProvider = SingletonProvider.of(ListenerHubFactory.getInstance());
        // Each hub entry factory gets its own ParentModules.dispatcherProvider call; the same call
        // is repeated for exposure, info, loading, overlay, message, confirmation and the
        // coordinator.
        final InstanceProvider hubInteractionDispatcher = ParentModules.dispatcherProvider(parent.parentModule);
        this.hubInteractionEntryProvider = SingletonProvider.of(new HubInteractionEntryFactory(this.listenerHubProvider, hubInteractionDispatcher));
        // Request info and request options are bare factories over requestModule; info feeds the
        // presenter, session state and session tracker, and options feeds only AdSettingsFactory.
        this.requestInfoProvider = new RequestInfoFactory(requestModule);
        this.requestOptionsProvider = new RequestOptionsFactory(requestModule);
        final InstanceProvider configurationProvider = ParentModules.configurationProvider(parent.parentModule);
        final InstanceProvider reportingProvider = ParentModules.reportingProvider(parent.parentModule);
        // Ad settings combine parent configuration and reporting with request params and options,
        // and feed only AdPresenterFactory.
        this.adSettingsProvider = SingletonProvider.of(new AdSettingsFactory(configurationProvider, reportingProvider, this.requestParamsProvider, this.requestOptionsProvider));
        this.viewProvider = new ViewFactory(viewModule);
        final InstanceProvider presenterEnvironment = ParentComponentImpl.environmentProvider(parent);
        final SharedDependencyFactory presenterShared = SharedDependencyFactory.getInstance();
        final InstanceProvider trackingProvider = ParentModules.trackingProvider(parent.parentModule);
        final InstanceProvider adConfigProvider = ParentComponentImpl.adConfigProvider(parent);
        final InstanceProvider presenterServicesProvider = ParentModules.presenterServicesProvider(parent.parentModule);
        final InstanceProvider presenterOptionsProvider = ParentComponentImpl.presenterOptionsProvider(parent);
        final InstanceProvider presenterConfigProvider = ParentModules.presenterConfigProvider(parent.parentModule);
        // The presenter takes eleven positional dependencies. It is wrapped once and then read by
        // five bare entry factories (interaction, exposure, loading, state, message), so all of
        // them share this wrapped provider.
        this.adPresenterProvider = SingletonProvider.of(new AdPresenterFactory(presenterEnvironment, (InstanceProvider)presenterShared, trackingProvider, this.requestInfoProvider, this.requestParamsProvider, adConfigProvider, this.adSettingsProvider, this.viewProvider, presenterServicesProvider, presenterOptionsProvider, presenterConfigProvider));
        final SharedDependencyFactory presenterInteractionShared = SharedDependencyFactory.getInstance();
        this.presenterInteractionEntryProvider = new PresenterInteractionEntryFactory(this.adPresenterProvider, (InstanceProvider)presenterInteractionShared);
        final InstanceProvider sessionEnvironment = ParentComponentImpl.environmentProvider(parent);
        final InstanceProvider sessionServicesProvider = ParentModules.sessionServicesProvider(parent.parentModule);
        final InstanceProvider sessionConfigProvider = ParentModules.sessionConfigProvider(parent.parentModule);
        final InstanceProvider sessionConfiguration = ParentModules.configurationProvider(parent.parentModule);
        // Session state and session tracker both read request info and request params, so they are
        // built after both are assigned; the configuration provider is fetched again here for each
        // of them.
        this.sessionStateProvider = SingletonProvider.of(new SessionStateFactory(sessionEnvironment, sessionServicesProvider, sessionConfigProvider, this.requestInfoProvider, this.requestParamsProvider, sessionConfiguration));
        final InstanceProvider trackerEnvironment = ParentComponentImpl.environmentProvider(parent);
        final InstanceProvider trackerSessionServices = ParentModules.sessionServicesProvider(parent.parentModule);
        final InstanceProvider trackerConfiguration = ParentModules.configurationProvider(parent.parentModule);
        final InstanceProvider trackerServicesProvider = ParentModules.trackerServicesProvider(parent.parentModule);
        final InstanceProvider trackerOptionsProvider = ParentComponentImpl.trackerOptionsProvider(parent);
        this.sessionTrackerProvider = SingletonProvider.of(new SessionTrackerFactory(trackerEnvironment, trackerSessionServices, this.requestInfoProvider, this.requestParamsProvider, trackerConfiguration, trackerServicesProvider, trackerOptionsProvider));
        final SharedDependencyFactory sessionExposureShared = SharedDependencyFactory.getInstance();
        // Session exposure entry: session state plus a shared dependency plus session tracker, the
        // same three-argument shape later used for loading, completion and presentation.
        this.sessionExposureEntryProvider = SingletonProvider.of(new SessionExposureEntryFactory(this.sessionStateProvider, (InstanceProvider)sessionExposureShared, this.sessionTrackerProvider));
        final InstanceProvider hubExposureDispatcher = ParentModules.dispatcherProvider(parent.parentModule);
        this.hubExposureEntryProvider = SingletonProvider.of(new HubExposureEntryFactory(this.listenerHubProvider, hubExposureDispatcher));
        final InstanceProvider hubInfoDispatcher = ParentModules.dispatcherProvider(parent.parentModule);
        this.hubInfoEntryProvider = SingletonProvider.of(new HubInfoEntryFactory(this.listenerHubProvider, hubInfoDispatcher));
        // builder(1, 1): one single provider (hubInfoEntryProvider) and one collection (the
        // parent's info listeners).
        final SetProviderBuilder infoSet = SetProvider.builder(1, 1);
        infoSet.addCollectionProvider(ParentComponentImpl.infoListeners(parent));
        infoSet.addProvider(this.hubInfoEntryProvider);
        this.infoListenersProvider = infoSet.build();
        // The info emitter reads request params besides its listener set. Through
        // InfoExposureEntryFactory it becomes one of the exposure set's single entries, so info
        // listeners sit downstream of exposure events.
        this.infoEmitterProvider = SingletonProvider.of(new InfoEmitterFactory(this.infoListenersProvider, this.requestParamsProvider));
        final SharedDependencyFactory infoExposureShared = SharedDependencyFactory.getInstance();
        this.infoExposureEntryProvider = new InfoExposureEntryFactory(this.infoEmitterProvider, (InstanceProvider)infoExposureShared);
        final SharedDependencyFactory presenterExposureShared = SharedDependencyFactory.getInstance();
        this.presenterExposureEntryProvider = new PresenterExposureEntryFactory(this.adPresenterProvider, (InstanceProvider)presenterExposureShared);
        final SharedDependencyFactory recorderExposureShared = SharedDependencyFactory.getInstance();
        // Third of the four recorder entry sets; it uses the same recorder controller and request
        // JSON as the ad event set.
        this.recorderExposureEntriesProvider = SingletonProvider.of(new RecorderExposureEntriesFactory(this.recorderControllerProvider, (InstanceProvider)recorderExposureShared, this.requestJsonProvider));
        // builder(6, 3): the six single providers are the parent's two exposure entries plus the
        // session, hub, info and presenter entries; the three collections are the parent's two
        // exposure sets plus recorderExposureEntriesProvider.
        final SetProviderBuilder exposureSet = SetProvider.builder(6, 3);
        exposureSet.addProvider(ParentComponentImpl.exposureEntry(parent));
        exposureSet.addProvider(ParentComponentImpl.extraExposureEntry(parent));
        exposureSet.addCollectionProvider(ParentComponentImpl.exposureListeners(parent));
        exposureSet.addCollectionProvider(ParentComponentImpl.extraExposureListeners(parent));
        exposureSet.addProvider(this.sessionExposureEntryProvider);
        exposureSet.addProvider(this.hubExposureEntryProvider);
        exposureSet.addProvider(this.infoExposureEntryProvider);
        exposureSet.addProvider(this.presenterExposureEntryProvider);
        exposureSet.addCollectionProvider(this.recorderExposureEntriesProvider);
        this.exposureListenersProvider = exposureSet.build();
        this.exposureEmitterProvider = SingletonProvider.of(new ExposureEmitterFactory(this.exposureListenersProvider));
        final InstanceProvider exposureTracking = ParentModules.trackingProvider(parent.parentModule);
        final SharedDependencyFactory exposureTrackerShared = SharedDependencyFactory.getInstance();
        this.exposureTrackerProvider = SingletonProvider.of(new ExposureTrackerFactory(this.exposureEmitterProvider, this.requestParamsProvider, exposureTracking, (InstanceProvider)exposureTrackerShared));
        this.viewInteractionEntriesProvider = new ViewInteractionEntriesFactory(viewModule, this.exposureTrackerProvider);
        final InstanceProvider binderEnvironment = ParentComponentImpl.environmentProvider(parent);
        final InstanceProvider binderDisplayOptions = ParentComponentImpl.displayOptionsProvider(parent);
        // The view binder is a bare factory, while the renderer built from it is wrapped; the
        // renderer supplies one interaction entry and one display entry in createRenderedAd.
        this.viewBinderProvider = new ViewBinderFactory(viewModule, binderEnvironment, binderDisplayOptions);
        this.containerViewProvider = new ContainerViewFactory(viewModule);
        final InstanceProvider rendererEnvironment = ParentComponentImpl.environmentProvider(parent);
        final InstanceProvider rendererServicesProvider = ParentModules.rendererServicesProvider(parent.parentModule);
        final RendererDefaultsFactory rendererDefaults = RendererDefaultsFactory.getInstance();
        this.viewRendererProvider = SingletonProvider.of(new ViewRendererFactory(this.viewBinderProvider, rendererEnvironment, rendererServicesProvider, this.containerViewProvider, rendererDefaults));
        final SharedDependencyFactory rendererInteractionShared = SharedDependencyFactory.getInstance();
        this.rendererInteractionEntryProvider = new RendererInteractionEntryFactory(viewModule, this.viewRendererProvider, (InstanceProvider)rendererInteractionShared);
        // builder(5, 3): the singles are the parent's two interaction entries plus the hub,
        // presenter and renderer entries (5); the collections are the parent's two interaction
        // sets plus viewInteractionEntriesProvider (3).
        final SetProviderBuilder interactionSet = SetProvider.builder(5, 3);
        interactionSet.addProvider(ParentComponentImpl.interactionEntry(parent));
        interactionSet.addCollectionProvider(ParentComponentImpl.interactionListeners(parent));
        interactionSet.addCollectionProvider(ParentComponentImpl.extraInteractionListeners(parent));
        interactionSet.addProvider(ParentComponentImpl.extraInteractionEntry(parent));
        interactionSet.addProvider(this.hubInteractionEntryProvider);
        interactionSet.addProvider(this.presenterInteractionEntryProvider);
        interactionSet.addCollectionProvider(this.viewInteractionEntriesProvider);
        interactionSet.addProvider(this.rendererInteractionEntryProvider);
        this.interactionListenersProvider = interactionSet.build();
        // The interaction emitter feeds InteractionRelayFactory and AdCoordinatorFactory; the
        // relay routes overlay entries into interaction listeners.
        this.interactionEmitterProvider = SingletonProvider.of(new InteractionEmitterFactory(this.interactionListenersProvider));
        final SharedDependencyFactory sessionLoadingShared = SharedDependencyFactory.getInstance();
        this.sessionLoadingEntryProvider = SingletonProvider.of(new SessionLoadingEntryFactory(this.sessionStateProvider, (InstanceProvider)sessionLoadingShared, this.sessionTrackerProvider));
        // From here on, the parent is read as this.parent, which refers to the same object
        // assigned from the parameter at the start of the constructor.
        final InstanceProvider hubLoadingDispatcher = ParentModules.dispatcherProvider(this.parent.parentModule);
        this.hubLoadingEntryProvider = SingletonProvider.of(new HubLoadingEntryFactory(this.listenerHubProvider, hubLoadingDispatcher));
        final SharedDependencyFactory presenterLoadingShared = SharedDependencyFactory.getInstance();
        this.presenterLoadingEntryProvider = new PresenterLoadingEntryFactory(this.adPresenterProvider, (InstanceProvider)presenterLoadingShared);
        // builder(5, 2): the singles are the parent's two loading entries plus the session, hub
        // and presenter entries; the collections are the parent's two loading sets.
        final SetProviderBuilder loadingSet = SetProvider.builder(5, 2);
        loadingSet.addProvider(ParentComponentImpl.loadingEntry(this.parent));
        loadingSet.addProvider(ParentComponentImpl.extraLoadingEntry(this.parent));
        loadingSet.addCollectionProvider(ParentComponentImpl.loadingListeners(this.parent));
        loadingSet.addCollectionProvider(ParentComponentImpl.extraLoadingListeners(this.parent));
        loadingSet.addProvider(this.sessionLoadingEntryProvider);
        loadingSet.addProvider(this.hubLoadingEntryProvider);
        loadingSet.addProvider(this.presenterLoadingEntryProvider);
        this.loadingListenersProvider = loadingSet.build();
        this.loadingEmitterProvider = SingletonProvider.of(new LoadingEmitterFactory(this.loadingListenersProvider));
        final InstanceProvider errorReporting = ParentModules.reportingProvider(this.parent.parentModule);
        // The local error listener is built from request params and parent reporting and is added
        // as the one single entry of the error set.
        this.errorListenerProvider = SingletonProvider.of(new ErrorListenerFactory(this.requestParamsProvider, errorReporting));
        final SharedDependencyFactory errorEntryShared = SharedDependencyFactory.getInstance();
        this.errorListenerEntryProvider = new ErrorListenerEntryFactory(this.errorListenerProvider, (InstanceProvider)errorEntryShared);
        // builder(1, 1): the parent's error set is the collection and errorListenerEntryProvider
        // is the single entry.
        final SetProviderBuilder errorSet = SetProvider.builder(1, 1);
        errorSet.addCollectionProvider(ParentComponentImpl.errorListeners(this.parent));
        errorSet.addProvider(this.errorListenerEntryProvider);
        this.errorListenersProvider = errorSet.build();
        this.errorEmitterProvider = SingletonProvider.of(new ErrorEmitterFactory(this.errorListenersProvider));
        this.moduleStateEntryProvider = SingletonProvider.of(new ModuleStateEntryFactory(this.listenerModule, this.baseSettingsProvider));
        final SharedDependencyFactory presenterStateShared = SharedDependencyFactory.getInstance();
        this.presenterStateEntryProvider = new PresenterStateEntryFactory(this.adPresenterProvider, (InstanceProvider)presenterStateShared);
        final InstanceProvider stateTrackerEnvironment = ParentComponentImpl.environmentProvider(this.parent);
        final InstanceProvider stateTrackerServices = ParentModules.servicesProvider(this.parent.parentModule);
        final RendererDefaultsFactory stateTrackerDefaults = RendererDefaultsFactory.getInstance();
        // The view state tracker reuses viewStateProvider and RendererDefaultsFactory; it feeds
        // both trackerStateEntryProvider and trackerOverlayEntryProvider.
        this.viewStateTrackerProvider = SingletonProvider.of(new ViewStateTrackerFactory(stateTrackerEnvironment, this.viewStateProvider, this.requestParamsProvider, stateTrackerServices, stateTrackerDefaults));
        this.trackerStateEntryProvider = new TrackerStateEntryFactory(viewModule, this.viewStateTrackerProvider);
        final InstanceProvider stateEntryContext = ParentComponentImpl.contextProvider(this.parent);
        final InstanceProvider stateEntryServices = ParentModules.servicesProvider(this.parent.parentModule);
        final InstanceProvider stateEntryDisplayOptions = ParentComponentImpl.displayOptionsProvider(this.parent);
        this.viewStateEntryProvider = new ViewStateEntryFactory(viewModule, stateEntryContext, stateEntryServices, this.requestParamsProvider, stateEntryDisplayOptions);
        // builder(9, 3): the singles are commonStateEntry, the primary, request, status and extra
        // parent entries, and the module, presenter, tracker and view entries (9); the collections
        // are the parent's three state sets.
        final SetProviderBuilder stateSet = SetProvider.builder(9, 3);
        stateSet.addProvider(ParentModules.commonStateEntry(this.parent.parentModule));
        stateSet.addProvider(ParentComponentImpl.primaryStateEntry(this.parent));
        stateSet.addProvider(ParentComponentImpl.requestStateEntry(this.parent));
        stateSet.addProvider(ParentComponentImpl.statusStateEntry(this.parent));
        stateSet.addCollectionProvider(ParentComponentImpl.stateListeners(this.parent));
        stateSet.addCollectionProvider(ParentComponentImpl.requestStateListeners(this.parent));
        stateSet.addCollectionProvider(ParentComponentImpl.statusStateListeners(this.parent));
        stateSet.addProvider(ParentComponentImpl.extraStateEntry(this.parent));
        stateSet.addProvider(this.moduleStateEntryProvider);
        stateSet.addProvider(this.presenterStateEntryProvider);
        stateSet.addProvider(this.trackerStateEntryProvider);
        stateSet.addProvider(this.viewStateEntryProvider);
        this.stateListenersProvider = stateSet.build();
        this.stateEmitterProvider = SingletonProvider.of(new StateEmitterFactory(this.stateListenersProvider));
        // The interaction relay must follow interactionEmitterProvider, because
        // RelayOverlayEntryFactory on the next line turns it into an overlay entry.
        this.interactionRelayProvider = SingletonProvider.of(new InteractionRelayFactory(this.interactionEmitterProvider));
        this.relayOverlayEntryProvider = new RelayOverlayEntryFactory(this.listenerModule, this.interactionRelayProvider);
        final InstanceProvider hubOverlayDispatcher = ParentModules.dispatcherProvider(this.parent.parentModule);
        this.hubOverlayEntryProvider = SingletonProvider.of(new HubOverlayEntryFactory(this.listenerHubProvider, hubOverlayDispatcher));
        final SharedDependencyFactory recorderOverlayShared = SharedDependencyFactory.getInstance();
        this.recorderOverlayEntriesProvider = SingletonProvider.of(new RecorderOverlayEntriesFactory(this.recorderControllerProvider, (InstanceProvider)recorderOverlayShared, this.requestJsonProvider));
        this.trackerOverlayEntryProvider = new TrackerOverlayEntryFactory(viewModule, this.viewStateTrackerProvider);
        // builder(3, 2): the singles are the relay, hub and tracker overlay entries; the
        // collections are the parent's overlay set and recorderOverlayEntriesProvider.
        final SetProviderBuilder overlaySet = SetProvider.builder(3, 2);
        overlaySet.addCollectionProvider(ParentComponentImpl.overlayListeners(this.parent));
        overlaySet.addProvider(this.relayOverlayEntryProvider);
        overlaySet.addProvider(this.hubOverlayEntryProvider);
        overlaySet.addCollectionProvider(this.recorderOverlayEntriesProvider);
        overlaySet.addProvider(this.trackerOverlayEntryProvider);
        this.overlayListenersProvider = overlaySet.build();
        this.overlayEmitterProvider = SingletonProvider.of(new OverlayEmitterFactory(this.overlayListenersProvider));
        // builder(0, 1): video lifecycle callbacks come only from the parent's collection; no
        // local entries are added.
        final SetProviderBuilder videoLifecycleSet = SetProvider.builder(0, 1);
        videoLifecycleSet.addCollectionProvider(ParentComponentImpl.videoLifecycleListeners(this.parent));
        this.videoLifecycleCallbacksProvider = videoLifecycleSet.build();
        this.videoLifecycleEmitterProvider = SingletonProvider.of(new VideoLifecycleEmitterFactory(this.videoLifecycleCallbacksProvider));
        final SharedDependencyFactory sessionCompletionShared = SharedDependencyFactory.getInstance();
        this.sessionCompletionEntryProvider = SingletonProvider.of(new SessionCompletionEntryFactory(this.sessionStateProvider, (InstanceProvider)sessionCompletionShared, this.sessionTrackerProvider));
        this.viewCompletionEntriesProvider = new ViewCompletionEntriesFactory(viewModule, this.exposureTrackerProvider);
        // builder(1, 1): the session completion entry and the view completion set derived from the
        // exposure tracker.
        final SetProviderBuilder completionSet = SetProvider.builder(1, 1);
        completionSet.addProvider(this.sessionCompletionEntryProvider);
        completionSet.addCollectionProvider(this.viewCompletionEntriesProvider);
        this.completionListenersProvider = completionSet.build();
        this.completionEmitterProvider = SingletonProvider.of(new CompletionEmitterFactory(this.completionListenersProvider));
        final InstanceProvider hubMessageDispatcher = ParentModules.dispatcherProvider(this.parent.parentModule);
        this.hubMessageEntryProvider = SingletonProvider.of(new HubMessageEntryFactory(this.listenerHubProvider, hubMessageDispatcher));
        final SharedDependencyFactory presenterMessageShared = SharedDependencyFactory.getInstance();
        this.presenterMessageEntryProvider = new PresenterMessageEntryFactory(this.adPresenterProvider, (InstanceProvider)presenterMessageShared);
        this.viewMessageEntriesProvider = new ViewMessageEntriesFactory(viewModule, this.exposureTrackerProvider);
        // builder(2, 2): the hub and presenter entries are the singles; the parent's message set
        // and the view message set are the collections.
        final SetProviderBuilder messageSet = SetProvider.builder(2, 2);
        messageSet.addCollectionProvider(ParentComponentImpl.messageListeners(this.parent));
        messageSet.addProvider(this.hubMessageEntryProvider);
        messageSet.addProvider(this.presenterMessageEntryProvider);
        messageSet.addCollectionProvider(this.viewMessageEntriesProvider);
        this.messageListenersProvider = messageSet.build();
        this.messageEmitterProvider = new MessageEmitterFactory(this.messageListenersProvider);
        final SharedDependencyFactory sessionPresentationShared = SharedDependencyFactory.getInstance();
        this.sessionPresentationEntryProvider = SingletonProvider.of(new SessionPresentationEntryFactory(this.sessionStateProvider, (InstanceProvider)sessionPresentationShared, this.sessionTrackerProvider));
        // builder(1, 0): the presentation set holds only the session presentation entry.
        final SetProviderBuilder presentationSet = SetProvider.builder(1, 0);
        presentationSet.addProvider(this.sessionPresentationEntryProvider);
        this.presentationListenersProvider = presentationSet.build();
        final SharedDependencyFactory presentationEmitterShared = SharedDependencyFactory.getInstance();
        // The presentation emitter depends on the message emitter as well as its own set, so the
        // message group must be built first.
        this.presentationEmitterProvider = SingletonProvider.of(new PresentationEmitterFactory(this.messageEmitterProvider, this.presentationListenersProvider, (InstanceProvider)presentationEmitterShared));
        // Relay chain: ad event emitter, then relay listener, then relay entries, then a
        // builder(0, 1) set, then the relay emitter, which OverlayCoordinatorFactory pairs with
        // the overlay emitter.
        this.relayListenerProvider = SingletonProvider.of(new RelayListenerFactory(this.adEventEmitterProvider));
        this.relayListenerEntriesProvider = new RelayListenerEntriesFactory(this.relayListenerProvider);
        final SetProviderBuilder relaySet = SetProvider.builder(0, 1);
        relaySet.addCollectionProvider(this.relayListenerEntriesProvider);
        this.relayListenersProvider = relaySet.build();
        this.relayEmitterProvider = SingletonProvider.of(new RelayEmitterFactory(this.relayListenersProvider));
        this.overlayCoordinatorProvider = SingletonProvider.of(new OverlayCoordinatorFactory(this.overlayEmitterProvider, this.relayEmitterProvider));
        final SharedDependencyFactory recorderContentShared = SharedDependencyFactory.getInstance();
        this.recorderContentEntriesProvider = SingletonProvider.of(new RecorderContentEntriesFactory(this.recorderControllerProvider, (InstanceProvider)recorderContentShared, this.requestJsonProvider));
        // builder(0, 2): the content set is the union of the parent's content set and the recorder
        // content entries, with no single entries.
        final SetProviderBuilder contentSet = SetProvider.builder(0, 2);
        contentSet.addCollectionProvider(ParentComponentImpl.contentListeners(this.parent));
        contentSet.addCollectionProvider(this.recorderContentEntriesProvider);
        this.contentListenersProvider = contentSet.build();
        final InstanceProvider contentContext = ParentComponentImpl.contextProvider(this.parent);
        // The content emitter also reads the context and request params, and is consumed only by
        // AdCoordinatorFactory.
        this.contentEmitterProvider = SingletonProvider.of(new ContentEmitterFactory(contentContext, this.contentListenersProvider, this.requestParamsProvider));
        final InstanceProvider supportContext = ParentComponentImpl.contextProvider(this.parent);
        final InstanceProvider supportServices = ParentModules.servicesProvider(this.parent.parentModule);
        final InstanceProvider supportConfigProvider = ParentModules.supportConfigProvider(this.parent.parentModule);
        // The support service must be assigned before the internal handler, which receives it as
        // its third dependency.
        this.supportServiceProvider = SingletonProvider.of(new SupportServiceFactory(this.supportModule, supportContext, supportServices, this.requestParamsProvider, supportConfigProvider));
        final InstanceProvider internalContext = ParentComponentImpl.contextProvider(this.parent);
        this.internalHandlerProvider = SingletonProvider.of(new InternalHandlerFactory(this.internalModule, internalContext, this.supportServiceProvider));
        final InstanceProvider confirmationDispatcher = ParentModules.dispatcherProvider(this.parent.parentModule);
        // The confirmation entry is built from viewModule and a dispatcher; unlike the other
        // tracker entries it takes no local tracker provider.
        this.trackerConfirmationEntryProvider = new TrackerConfirmationEntryFactory(viewModule, confirmationDispatcher);
        // builder(1, 1): the parent's confirmation set is the collection and
        // trackerConfirmationEntryProvider is the single entry.
        final SetProviderBuilder confirmationSet = SetProvider.builder(1, 1);
        confirmationSet.addCollectionProvider(ParentComponentImpl.confirmationListeners(this.parent));
        confirmationSet.addProvider(this.trackerConfirmationEntryProvider);
        this.confirmationListenersProvider = confirmationSet.build();
        this.confirmationEmitterProvider = SingletonProvider.of(new ConfirmationEmitterFactory(this.confirmationListenersProvider));
        // Sixteen positional arguments. Local emitters and services are mixed with parent
        // providers fetched inline, so an argument added or reordered must match
        // AdCoordinatorFactory's constructor order exactly.
        this.adCoordinatorProvider = SingletonProvider.of(new AdCoordinatorFactory(this.loadingEmitterProvider, this.interactionEmitterProvider, ParentComponentImpl.coordinatorInputProvider(this.parent), this.overlayEmitterProvider, ParentComponentImpl.eventSourceProvider(this.parent), ParentModules.dispatcherProvider(this.parent.parentModule), this.contentEmitterProvider, this.recorderControllerProvider, this.internalHandlerProvider, this.supportServiceProvider, ParentModules.presenterServicesProvider(this.parent.parentModule), this.confirmationEmitterProvider, ParentModules.configurationProvider(this.parent.parentModule), ParentModules.reportingProvider(this.parent.parentModule), ParentModules.sessionConfigProvider(this.parent.parentModule), ParentModules.trackerServicesProvider(this.parent.parentModule)));
    }
    
    @Override
    public final LoadingEmitter loadingEmitter() {
        // Returns whatever the wrapped LoadingEmitterFactory yields for the five-single,
        // two-collection loading set.
        return this.loadingEmitterProvider.get();
    }
    
    @Override
    public final ExposureEmitter exposureEmitter() {
        return this.exposureEmitterProvider.get();
    }
    
    @Override
    public final ErrorEmitter errorEmitter() {
        return this.errorEmitterProvider.get();
    }
    
    @Override
    public final EmitterBundle createEmitterBundle() {
        // Passes nine emitters in a fixed positional order: loading, exposure, interaction, state,
        // parent event source, overlay, video lifecycle, completion, presentation. The event
        // source is taken from the parent and cast to ParentEventSource.
        return new EmitterBundle(this.loadingEmitterProvider.get(), this.exposureEmitterProvider.get(), this.interactionEmitterProvider.get(), this.stateEmitterProvider.get(), (ParentEventSource)ParentComponentImpl.eventSourceProvider(this.parent).get(), this.overlayEmitterProvider.get(), this.videoLifecycleEmitterProvider.get(), this.completionEmitterProvider.get(), this.presentationEmitterProvider.get());
    }
    
    @Override
    public final EmitterGroup createEmitterGroup() {
        // Uses the same nine arguments in the same order as createEmitterBundle, so a change to
        // one usually needs the same change in the other.
        return new EmitterGroup(this.loadingEmitterProvider.get(), this.exposureEmitterProvider.get(), this.interactionEmitterProvider.get(), this.stateEmitterProvider.get(), (ParentEventSource)ParentComponentImpl.eventSourceProvider(this.parent).get(), this.overlayEmitterProvider.get(), this.videoLifecycleEmitterProvider.get(), this.completionEmitterProvider.get(), this.presentationEmitterProvider.get());
    }
    
    /**
     * Builds the result from direct module calls and provider reads rather than from a single
     * provider. Three groups are gathered here: AdDependencies, a DisplayEmitter from the view
     * side, and the view config.
     */
    @Override
    public final RenderedAd createRenderedAd() {
        // Calls requestModule directly instead of going through requestInfoProvider; each module
        // result here is passed to NullChecks.checkNotNull before use.
        final RequestInfo requestInfo = this.requestModule.requestInfo();
        NullChecks.checkNotNull(requestInfo);
        final RequestParams requestParams = this.requestModule.requestParams();
        NullChecks.checkNotNull(requestParams);
        final AdEventEmitter adEventEmitter = this.adEventEmitterProvider.get();
        final StateEmitter stateEmitter = this.stateEmitterProvider.get();
        final DisplaySpec displaySpec = ParentComponentImpl.requestConfig(this.parent).displaySpec();
        // Request params are fetched a second time for the RequestContext, separately from the
        // value placed in AdDependencies.
        final RequestParams contextParams = this.requestModule.requestParams();
        NullChecks.checkNotNull(contextParams);
        final String identifier = this.requestModule.identifier();
        // The request handler comes from the parent and is cast to ParentRequestHandler; together
        // with the params and identifier it forms the RequestContext.
        final ParentRequestHandler requestHandler = (ParentRequestHandler)ParentComponentImpl.requestHandlerProvider(this.parent).get();
        final RequestContext requestContext = new RequestContext(contextParams, identifier, requestHandler);
        final ListenerHub listenerHub = this.listenerHubProvider.get();
        // Expected size 2 is passed to the builder; the set receives every entry returned by
        // EntryConverter.convert for the parent's request config, plus one groupEntry.
        final CompactSetBuilder groupEntries = CompactSet.builderWithExpectedSize(2);
        groupEntries.addAll(EntryConverter.convert(ParentComponentImpl.requestConfig(this.parent)));
        groupEntries.add(ParentComponentImpl.groupEntry(this.parent));
        final ListenerGroup listenerGroup = ListenerGroups.of(groupEntries.build());
        final AdDependencies dependencies = new AdDependencies(requestInfo, requestParams, adEventEmitter, stateEmitter, displaySpec, requestContext, listenerHub, listenerGroup);
        // The context comes from the parent's contextProvider and is cast to Context.
        final Context context = (Context)ParentComponentImpl.contextProvider(this.parent).get();
        final ViewState viewState = this.viewModule.viewState();
        final CompactSetBuilder displayEntries = CompactSet.builderWithExpectedSize(2);
        // Display listeners are produced by the view module from the current exposure tracker
        // instance and null-checked before being copied into the builder.
        final Set<ListenerEntry<DisplayListener>> displayListeners = this.viewModule.displayListeners(this.exposureTrackerProvider.get());
        NullChecks.checkNotNull(displayListeners);
        displayEntries.addAll(displayListeners);
        // Adds one more display entry derived from the view renderer, so the display set joins the
        // view module's listeners with the renderer's entry.
        displayEntries.add(ViewModule.rendererDisplayEntry(this.viewRendererProvider.get()));
        final CompactSet displaySet = displayEntries.build();
        // A new DisplayEmitter is created on every call, unlike the emitters read from provider
        // fields.
        final DisplayEmitter displayEmitter = new DisplayEmitter(displaySet);
        final ViewConfig viewConfig = this.viewModule.viewConfig();
        NullChecks.checkNotNull(viewConfig);
        // The final assembly also takes the interaction relay, the parent options cast to
        // ParentOptions, and the presentation emitter.
        return RenderedAds.create(dependencies, context, viewState, displayEmitter, viewConfig, this.interactionRelayProvider.get(), (ParentOptions)ParentModules.parentOptionsProvider(this.parent.parentModule).get(), this.presentationEmitterProvider.get());
    }
    
    @Override
    public final OverlayEmitter overlayEmitter() {
        // The overlay emitter's set combines the parent's overlay listeners with relay, hub,
        // recorder and tracker entries.
        return this.overlayEmitterProvider.get();
    }
    
    @Override
    public final OverlayCoordinator overlayCoordinator() {
        // The coordinator pairs the overlay emitter with the relay emitter that forwards into ad
        // event listeners.
        return this.overlayCoordinatorProvider.get();
    }
    
    @Override
    public final AdCoordinator adCoordinator() {
        // Resolves the coordinator, whose factory was given sixteen dependencies at construction.
        return this.adCoordinatorProvider.get();
    }
    
    @Override
    public final AdEventEmitter adEventEmitter() {
        // Same ad event emitter that createRenderedAd places into AdDependencies and that
        // RelayListenerFactory reads.
        return this.adEventEmitterProvider.get();
    }
}
