/*
 * Builds and holds an object graph: the constructor turns the parent, cuso and two module objects
 * into a network of deadliest providers, each made from ones assigned earlier, so the assignments
 * must stay in dependency order. Many providers are wrapped in deadhearted.cached, and groups of
 * contributors are merged into set providers through deadly builders. One cycle, through
 * deadheadsProvider, is closed near the end by setDelegate, once all its members exist. The
 * overridden getters then read from the finished graph, while buildDescriptor pulls fresh values
 * straight from the parent and modules on every call.
 */
package o;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;

import java.util.Set;

import org.json.JSONObject;

/**
 * Subclass of Dacey whose overrides expose parts of the graph; every field is final and is
 * assigned exactly once, in the constructor.
 */
public final class curser extends Dacey {
    /**
     * The parent passed to the constructor, kept so buildDescriptor can reach
     * curship.Aalborg(criterion) after construction.
     */
    public final curship criterion;
    /**
     * One cussword instance handed to custodiam, custodian and custodee, so the lifecycle, cutest
     * and cuties sets all receive the same object.
     */
    public final cussword notifier = new cussword();
    /**
     * The dachs module; it feeds viewProvider, daceProvider and dachshundsProvider, and
     * buildDescriptor also calls provideDace on it directly.
     */
    public final dachs adContext;
    /**
     * The dabblers module; it feeds jsonProvider, dacesProvider, dabblesProvider,
     * dabchicksProvider, dabblingsProvider and dabblingnessProvider, and buildDescriptor calls
     * provideDactylous on it directly.
     */
    public final dabblers dispatcher;

    public final deadliest<cumulous> cumulousProvider;
    public final deadliest<Daniels> danielsProvider;
    public final deadliest<JSONObject> jsonProvider;
    public final deadliest<dacelonine> dacelonineProvider;
    public final deadliest<daces> dacesProvider;
    public final deadliest<JSONObject> dabblesProvider;
    public final deadliest<debilitant> curvaciousProvider;
    public final deadliest<curupays> curupeyProvider;
    public final deadliest<curupay> curupayProvider;
    public final deadliest<cururos> cururosProvider;
    /**
     * Filled by curvant and added to lifecycleSetProvider as a whole collection, unlike the single
     * Cuzco contributors that go in through addProvider.
     */
    public final deadliest<Set<Cuzco<cutcherry>>> curvantProvider;
    /**
     * Declared without a type argument; it holds the customed instance that both custodiamProvider
     * and cutestProvider are built from.
     */
    public final deadliest customedProvider;
    public final deadliest<Cuzco<cutcherry>> custodiamProvider;
    public final deadliest<Set<Cuzco<cutcherry>>> lifecycleSetProvider;
    public final deadliest<Cutcliffe> cutdownProvider;
    public final deadliest<cutling> cutlingProvider;
    public final deadliest<Cuzco<custumal>> custumalProvider;
    public final deadliest<danio> cusparidineProvider;
    public final deadliest<Danyette> cusparProvider;
    public final deadliest<dankly> nessProvider;
    public final deadliest<View> viewProvider;
    public final deadliest<Curucanecan> curucanecanProvider;
    public final deadliest<Cuzco<custumal>> cusserProvider;
    public final deadliest<Set<Cuzco<custumal>>> custumalSetProvider;
    public final deadliest<cuter> cuterProvider;
    public final deadliest<Daffy> daffyProvider;
    public final deadliest<daiker> daikerProvider;
    public final deadliest<Cuzco<decaying>> custodiaProvider;
    public final deadliest<Cuzco<decaying>> custProvider;
    public final deadliest<Cuzco<decaying>> cussednessProvider;
    public final deadliest<Set<Cuzco<decaying>>> decayingSetProvider;
    public final deadliest<custron> custroonProvider;
    public final deadliest<Set<Cuzco<cutcheries>>> curvaceousnessProvider;
    public final deadliest<Cuzco<cutcheries>> cutcheriesProvider;
    public final deadliest<Cuzco<cutcheries>> custerProvider;
    public final deadliest<Cuzco<cutikin>> custodesProvider;
    public final deadliest<Dalury> daluryProvider;
    public final deadliest<Cuzco<cutikin>> cutikinProvider;
    public final deadliest<Set<Cuzco<cutikin>>> cutikinSetProvider;
    public final deadliest<cutification> cutificationProvider;
    public final deadliest<Cuzco<cutcheries>> cuspatedProvider;
    public final deadliest<Cuzco<cutcheries>> cussesProvider;
    public final deadliest<Dace> daceProvider;
    public final deadliest<dacryoblenorrhea> dacryoceleProvider;
    public final deadliest<Cuzco<cutcheries>> dabchicksProvider;
    public final deadliest<Set<Cuzco<cutcheries>>> cutcheriesSetProvider;
    public final deadliest<cutcher> cutcherProvider;
    public final deadliest<CVR> cvrProvider;
    public final deadliest<Cuzco<CVR>> cvrCuzcoProvider;
    public final deadliest<Set<Cuzco<CVR>>> cvrSetProvider;
    public final deadliest<Cvennes> cvennesProvider;
    public final deadliest<Cuzco<cutest>> cutestProvider;
    public final deadliest<Cuzco<cutest>> cutestSecondProvider;
    public final deadliest<Set<Cuzco<cutest>>> cutestSetProvider;
    public final deadliest<cutesier> cutesiestProvider;
    public final deadliest<cusparine> cuspateProvider;
    public final deadliest<Cuzco<zzp>> custodeeProvider;
    public final deadliest<Cuzco<zzp>> custodeProvider;
    public final deadliest<Set<Cuzco<zzp>>> cutiesSetProvider;
    public final deadliest<cutiduris> cutiesProvider;
    public final deadliest<Set<Cuzco<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacksSetProvider;
    public final deadliest<CWRU> cwtProvider;
    public final deadliest<Cuzco<cutovers>> custodyProvider;
    public final deadliest<Set<Cuzco<cutovers>>> cutoverSetProvider;
    public final deadliest<cutouts> cutoverProvider;
    public final deadliest<Cuzco<cutcha>> cutchaProvider;
    public final deadliest<Cuzco<cutcha>> cussersProvider;
    public final deadliest<Set<Cuzco<cutcha>>> cutchaSetProvider;
    public final deadliest<cutbacks> cutbanksProvider;
    public final deadliest<Cuzco<cutaneal>> cutanealProvider;
    public final deadliest<Set<Cuzco<cutaneal>>> cutanealSetProvider;
    public final deadliest<Cutbank> cutchProvider;
    public final deadliest<String> cuspalProvider;
    public final deadliest<customly> customsProvider;
    public final deadliest<Set<Cuzco<Cuthbertson>>> cuthbertsonSetProvider;
    public final deadliest<cutgrasses> cuthbertProvider;
    public final deadliest<cushionflower> cussingProvider;
    public final deadliest<dactylous> dabblingsProvider;
    public final deadliest<Dacko> dacoitProvider;
    public final deadliest<Set<Cuzco<debilitating>>> curvateProvider;
    public final deadliest<Set<Cuzco<debilitating>>> debilitatingSetProvider;
    public final deadliest<CV> cvaProvider;
    public final deadliest<dabbled> dabblerProvider;
    public final deadliest<Dachau> dabblingnessProvider;
    public final deadliest<debilitant> dabchickProvider;
    public final deadliest<curvative> daberathProvider;
    public final deadliest<Dacoma> daconoProvider;
    public final deadliest<dacryelcosis> dacryoadenalgiaProvider;
    public final deadliest<Dabitis> dabletProvider;
    public final deadliest<DAC> daccaProvider;
    public final deadliest<dackered> dackeringProvider;
    /**
     * Created before its delegate exists; deadheads.setDelegate supplies the delegate near the end
     * of the constructor, after every provider that takes deadheadsProvider has been built.
     */
    public final deadliest<dabsters> deadheadsProvider;
    public final deadliest<dactylographer> dactylographyProvider;
    public final deadliest<dactylogram> dactylographProvider;
    public final deadliest<dactylologies> dactylomegalyProvider;
    public final deadliest<dactylitic> dactylitisProvider;
    public final deadliest<dactyloid> dactylologyProvider;
    public final deadliest<curatory> dachshundsProvider;
    public final deadliest<dactylosymphysis> dactylozooidProvider;
    public final deadliest<CV> dabbsProvider;
    public final deadliest<dactyliology> dactylionProvider;

    /**
     * Builds the whole graph in one pass. Each blank final field is read by simple name only after
     * it is assigned, which the Java compiler enforces, so moving an assignment above a provider
     * it uses will not compile.
     */
    public curser(curship parent, CUSO cuso, dachs dachsModule, dabblers dabblersModule,
           cursement cursement) {
        this.criterion = parent;
        this.adContext = dachsModule;
        this.dispatcher = dabblersModule;

        // curtailment helpers are always called with parent.croc, while curship helpers always
        // take parent itself; here a croc-derived value becomes the base of cumulousProvider.
        this.cumulousProvider =
                deadhearted.cached(
                        new curval(
                                curtailment.AAUW(parent.croc)));
        // Built straight from cuso and left unwrapped, danielsProvider is the most shared input
        // here, passed to more than a dozen consumers from dachas to Dabbs.
        this.danielsProvider = new Cusp(cuso);
        this.jsonProvider =
                new dabbling(dabblersModule);
        // dachas joins danielsProvider with the module-backed jsonProvider; its result feeds
        // dacesProvider, which in turn feeds dabblesProvider, so these three must be built in this
        // order.
        this.dacelonineProvider =
                deadhearted.cached(
                        new dachas(danielsProvider, jsonProvider));
        this.dacesProvider =
                new dabblingly(dabblersModule, dacelonineProvider);
        this.dabblesProvider =
                deadhearted.cached(
                        new dabbles(dabblersModule, dacesProvider));
        // curvacious depends on dabblesProvider, and curupey, curvaceously and curvaceous build on
        // it in turn; the resulting cururosProvider drives the curvant, curvaceousness and curvate
        // set contributors.
        this.curvaciousProvider =
                deadhearted.cached(
                        new curvacious(
                                danielsProvider, curtailment.Aargau(parent.croc),
                                dabblesProvider, dabbed.create()));
        this.curupeyProvider =
                deadhearted.cached(new curupey(
                        curship.Aalst(parent), curvaciousProvider));
        this.curupayProvider =
                deadhearted.cached(
                        new curvaceously(
                                curvaciousProvider, cumulousProvider, Daph.create()));
        this.cururosProvider =
                deadhearted.cached(
                        new curvaceous(
                                cumulousProvider, curupeyProvider, curtailment.aarrghh(parent.croc), curupayProvider,
                                curtailment.Aar(parent.croc)));
        // Daphie.create() is called again at each use site rather than held in a field, so every
        // consumer gets its own call's result.
        this.curvantProvider =
                deadhearted.cached(new curvant(cururosProvider, Daphie.create(), dabblesProvider));
        this.customedProvider =
                deadhearted.cached(
                        new customed(
                                curship.Aalto(parent), danielsProvider,
                                curtailment.AAUP(parent.croc)));
        // custodiam pairs the shared notifier with customedProvider and enters the lifecycle set
        // below as a single element.
        this.custodiamProvider =
                deadhearted.cached(new custodiam(notifier, customedProvider));
        // The two deadly.builder arguments match the number of addProvider and then
        // addCollectionProvider calls that follow, here one and three. Every builder in this
        // constructor keeps that pairing, so adding or removing a contributor means changing the
        // matching count.
        deadlatch lifecycleSetBuilder = deadly.builder(1, 3);
        lifecycleSetBuilder.addCollectionProvider(curship.AAMSI(parent));
        lifecycleSetBuilder.addCollectionProvider(curship.AAM(parent));
        lifecycleSetBuilder.addCollectionProvider(curvantProvider);
        lifecycleSetBuilder.addProvider(custodiamProvider);
        // The merged lifecycle set is handed to cutdown, whose provider cussingProvider reads
        // later.
        this.lifecycleSetProvider = lifecycleSetBuilder.build();
        this.cutdownProvider = deadhearted.cached(new cutdown(lifecycleSetProvider));
        this.cutlingProvider = deadhearted.cached(Cutlip.create());
        this.custumalProvider =
                deadhearted.cached(
                        new Custar(
                                cutlingProvider,
                                curtailment.aarrghh(parent.croc)));
        // cusparidine and cusparia, like Cusp and cuspal, are built straight from cuso and left
        // unwrapped.
        this.cusparidineProvider = new cusparidine(cuso);
        this.cusparProvider = new cusparia(cuso);
        this.nessProvider =
                deadhearted.cached(
                        new dankness(
                                curtailment.delimitize(parent.croc),
                                curtailment.Aani(parent.croc),
                                danielsProvider,
                                cusparProvider));
        // viewProvider comes from the dachs module and is one of the eleven inputs of curucucu.
        this.viewProvider = new Dacy(dachsModule);
        // curucanecanProvider is the shared input of five unwrapped contributors, cusser,
        // cussedness, cusses, Cusseta and cussers, each pairing it with Daphie.create() to join
        // the custumal, decaying, cutcheries, cutest and cutcha sets respectively.
        this.curucanecanProvider =
                deadhearted.cached(
                        new curucucu(
                                curship.Aalst(parent), Daphie.create(),
                                curtailment.AAO(parent.croc),
                                cusparidineProvider, danielsProvider,
                                curship.Aandahl(parent), nessProvider, viewProvider,
                                curtailment.Aaronical(parent.croc),
                                curship.Aani(parent),
                                curtailment.delimitized(parent.croc)));
        this.cusserProvider = new cusser(curucanecanProvider, Daphie.create());
        // builder(3, 2): AAPSS, custumalProvider and cusserProvider go in singly, the parent's AAP
        // and AAO as collections.
        deadlatch custumalSetBuilder = deadly.builder(3, 2);
        custumalSetBuilder.addProvider(curship.AAPSS(parent));
        custumalSetBuilder.addCollectionProvider(curship.AAP(parent));
        custumalSetBuilder.addCollectionProvider(curship.AAO(parent));
        custumalSetBuilder.addProvider(custumalProvider);
        custumalSetBuilder.addProvider(cusserProvider);
        this.custumalSetProvider = custumalSetBuilder.build();
        // cuterProvider wraps the custumal set and is read by cuspateProvider and
        // dactylozooidProvider.
        this.cuterProvider = deadhearted.cached(new Cuterebra(custumalSetProvider));
        // daffyProvider and daikerProvider share most inputs and are used only as a pair, with
        // Daphie.create(), by custodia, custodial, custody and custard, which feed the decaying,
        // cutcheries, cutover and cutaneal sets.
        this.daffyProvider =
                deadhearted.cached(
                        new daffydowndilly(
                                curship.Aalst(parent), curtailment.Aaronsburg(parent.croc),
                                curtailment.AARP(parent.croc),
                                cusparidineProvider, danielsProvider, curtailment.delimitize(parent.croc)));
        this.daikerProvider =
                deadhearted.cached(
                        new daikered(
                                curship.Aalst(parent), curtailment.Aaronsburg(parent.croc),
                                cusparidineProvider, danielsProvider,
                                curtailment.delimitize(parent.croc), curtailment.Aarhus(parent.croc),
                                curship.Aaqbiye(parent)));
        this.custodiaProvider =
                deadhearted.cached(new custodia(daffyProvider, Daphie.create(), daikerProvider));
        // cutlingProvider with curtailment.aarrghh(parent.croc) is the common input of six
        // contributors, Custar, cust, Custer, custodes, custode and custards, one for each of six
        // different sets.
        this.custProvider =
                deadhearted.cached(
                        new cust(
                                cutlingProvider,
                                curtailment.aarrghh(parent.croc)));
        this.cussednessProvider =
                new cussedness(curucanecanProvider, Daphie.create());
        // builder(5, 2): AARC, Aarau, custodia, cust and cussedness go in singly, the parent's
        // Aara and Aar as collections.
        deadlatch decayingSetBuilder = deadly.builder(5, 2);
        decayingSetBuilder.addProvider(curship.AARC(parent));
        decayingSetBuilder.addProvider(curship.Aarau(parent));
        decayingSetBuilder.addCollectionProvider(curship.Aara(parent));
        decayingSetBuilder.addCollectionProvider(curship.Aar(parent));
        decayingSetBuilder.addProvider(custodiaProvider);
        decayingSetBuilder.addProvider(custProvider);
        decayingSetBuilder.addProvider(cussednessProvider);
        this.decayingSetProvider = decayingSetBuilder.build();
        // custroonProvider wraps the decaying set and is read by dabblerProvider and
        // dactylozooidProvider.
        this.custroonProvider = deadhearted.cached(new custroun(decayingSetProvider));
        this.curvaceousnessProvider =
                deadhearted.cached(
                        new curvaceousness(
                                cururosProvider, Daphie.create(),
                                dabblesProvider));
        this.cutcheriesProvider =
                deadhearted.cached(new custodial(daffyProvider, Daphie.create(), daikerProvider));
        this.custerProvider =
                deadhearted.cached(
                        new Custer(
                                cutlingProvider,
                                curtailment.aarrghh(parent.croc)));
        this.custodesProvider =
                deadhearted.cached(
                        new custodes(
                                cutlingProvider,
                                curtailment.aarrghh(parent.croc)));
        // daluryProvider feeds cutikinProvider here and is also passed to the dabuh delegate at
        // the end of the constructor.
        this.daluryProvider = deadhearted.cached(dachshund.create());
        this.cutikinProvider =
                new dachshunde(daluryProvider, Daphie.create());
        // builder(2, 1): custodes and cutikin go in singly, the parent's aardvark as the one
        // collection.
        deadlatch cutikinSetBuilder = deadly.builder(2, 1);
        cutikinSetBuilder.addCollectionProvider(curship.aardvark(parent));
        cutikinSetBuilder.addProvider(custodesProvider);
        cutikinSetBuilder.addProvider(cutikinProvider);
        this.cutikinSetProvider = cutikinSetBuilder.build();
        // cutigeral aggregates the cutikin set with danielsProvider, and cuspated then feeds that
        // aggregate into the cutcheries set, so one set's result becomes an element of another.
        this.cutificationProvider =
                deadhearted.cached(
                        new cutigeral(cutikinSetProvider, danielsProvider));
        this.cuspatedProvider = new cuspated(cutificationProvider, Daphie.create());
        this.cussesProvider =
                new cusses(curucanecanProvider, Daphie.create());
        // daceProvider comes from the dachs module and reaches ten consumers, ending with the
        // dabuh delegate.
        this.daceProvider = new Dacia(dachsModule);
        // dacryocele joins daceProvider with the module-backed dacesProvider; dabchicks adds the
        // module again before the result enters the cutcheries set.
        this.dacryoceleProvider =
                deadhearted.cached(new dacryocele(daceProvider, dacesProvider));
        this.dabchicksProvider =
                new dabchicks(dabblersModule, dacryoceleProvider);
        // builder(7, 3): the parent's Aaren and aardwolves plus five local providers go in singly,
        // while aardwolf, aardvarks and curvaceousnessProvider are the three collections.
        deadlatch cutcheriesSetBuilder = deadly.builder(7, 3);
        cutcheriesSetBuilder.addProvider(curship.Aaren(parent));
        cutcheriesSetBuilder.addProvider(curship.aardwolves(parent));
        cutcheriesSetBuilder.addCollectionProvider(curship.aardwolf(parent));
        cutcheriesSetBuilder.addCollectionProvider(curship.aardvarks(parent));
        cutcheriesSetBuilder.addCollectionProvider(curvaceousnessProvider);
        cutcheriesSetBuilder.addProvider(cutcheriesProvider);
        cutcheriesSetBuilder.addProvider(custerProvider);
        cutcheriesSetBuilder.addProvider(cuspatedProvider);
        cutcheriesSetBuilder.addProvider(cussesProvider);
        cutcheriesSetBuilder.addProvider(dabchicksProvider);
        this.cutcheriesSetProvider = cutcheriesSetBuilder.build();
        // cutcherProvider wraps the cutcheries set and is one of dabbler's inputs.
        this.cutcherProvider =
                deadhearted.cached(new cutchery(cutcheriesSetProvider));
        this.cvrProvider =
                deadhearted.cached(
                        new CVT(danielsProvider, curtailment.Aani(parent.croc)));
        this.cvrCuzcoProvider = new cussedly(cvrProvider, Daphie.create());
        // builder(1, 1): the parent's Aargau collection plus the single cvrCuzcoProvider element,
        // which wraps the CVT result.
        deadlatch cvrSetBuilder = deadly.builder(1, 1);
        cvrSetBuilder.addCollectionProvider(curship.Aargau(parent));
        cvrSetBuilder.addProvider(cvrCuzcoProvider);
        this.cvrSetProvider = cvrSetBuilder.build();
        this.cvennesProvider = deadhearted.cached(new CVO(cvrSetProvider));
        // Built from the same notifier and customedProvider as custodiam, but through custodian
        // and into the cutest set instead of the lifecycle set.
        this.cutestProvider =
                deadhearted.cached(
                        new custodian(notifier, customedProvider));
        this.cutestSecondProvider =
                new Cusseta(curucanecanProvider, Daphie.create());
        // builder(7, 3): delimitizing from parent.croc, four parent providers and the two local
        // ones make seven singles; AA, A5 and Aarhus are the three collections.
        deadlatch cutestSetBuilder = deadly.builder(7, 3);
        cutestSetBuilder.addProvider(curtailment.delimitizing(parent.croc));
        cutestSetBuilder.addProvider(curship.AAAAAA(parent));
        cutestSetBuilder.addProvider(curship.AAAA(parent));
        cutestSetBuilder.addProvider(curship.AAA(parent));
        cutestSetBuilder.addCollectionProvider(curship.AA(parent));
        cutestSetBuilder.addCollectionProvider(curship.A5(parent));
        cutestSetBuilder.addCollectionProvider(curship.Aarhus(parent));
        cutestSetBuilder.addProvider(curship.aargh(parent));
        cutestSetBuilder.addProvider(cutestProvider);
        cutestSetBuilder.addProvider(cutestSecondProvider);
        this.cutestSetProvider = cutestSetBuilder.build();
        this.cutesiestProvider = deadhearted.cached(new cutesiest(cutestSetProvider));
        // cuspate reads cuterProvider, and custodee then pairs it with the shared notifier to join
        // the cuties set.
        this.cuspateProvider = deadhearted.cached(new cuspate(cuterProvider));
        this.custodeeProvider =
                new custodee(notifier, cuspateProvider);
        this.custodeProvider =
                deadhearted.cached(
                        new custode(
                                cutlingProvider,
                                curtailment.aarrghh(parent.croc)));
        // builder(2, 1): custodee and custode go in singly, the parent's AAAL as the one
        // collection.
        deadlatch cutiesSetBuilder = deadly.builder(2, 1);
        cutiesSetBuilder.addCollectionProvider(curship.AAAL(parent));
        cutiesSetBuilder.addProvider(custodeeProvider);
        cutiesSetBuilder.addProvider(custodeProvider);
        this.cutiesSetProvider = cutiesSetBuilder.build();
        this.cutiesProvider = deadhearted.cached(new cuties(cutiesSetProvider));
        // builder(0, 1): the set of Google Mobile Ads VideoController.VideoLifecycleCallbacks
        // comes only from the parent's AAAS collection, and cwt wraps it.
        deadlatch videoLifecycleCallbacksSetBuilder = deadly.builder(0, 1);
        videoLifecycleCallbacksSetBuilder.addCollectionProvider(curship.AAAS(parent));
        this.videoLifecycleCallbacksSetProvider = videoLifecycleCallbacksSetBuilder.build();
        this.cwtProvider =
                deadhearted.cached(
                        new cwt(videoLifecycleCallbacksSetProvider));
        this.custodyProvider =
                deadhearted.cached(new custody(daffyProvider, Daphie.create(), daikerProvider));
        // builder(1, 0) gives a set holding just custodyProvider; cutanealSetProvider below is
        // built the same way around cutanealProvider.
        deadlatch cutoverSetBuilder = deadly.builder(1, 0);
        cutoverSetBuilder.addProvider(custodyProvider);
        this.cutoverSetProvider = cutoverSetBuilder.build();
        this.cutoverProvider = deadhearted.cached(new cutover(cutoverSetProvider));
        this.cutchaProvider =
                deadhearted.cached(
                        new custards(
                                cutlingProvider,
                                curtailment.aarrghh(parent.croc)));
        this.cussersProvider =
                new cussers(curucanecanProvider, Daphie.create());
        deadlatch cutchaSetBuilder = deadly.builder(2, 1);
        cutchaSetBuilder.addCollectionProvider(curship.Aaberg(parent));
        cutchaSetBuilder.addProvider(cutchaProvider);
        cutchaSetBuilder.addProvider(cussersProvider);
        this.cutchaSetProvider = cutchaSetBuilder.build();
        // cutbanks wraps the cutcha set without deadhearted.cached and is passed, together with
        // the cutaneal set, to Cutch.
        this.cutbanksProvider = new cutbanks(cutchaSetProvider);
        this.cutanealProvider =
                deadhearted.cached(new custard(daffyProvider, Daphie.create(), daikerProvider));
        deadlatch cutanealSetBuilder = deadly.builder(1, 0);
        cutanealSetBuilder.addProvider(cutanealProvider);
        this.cutanealSetProvider = cutanealSetBuilder.build();
        this.cutchProvider =
                deadhearted.cached(
                        new Cutch(
                                cutbanksProvider, cutanealSetProvider,
                                Daphie.create()));
        // cuspalProvider comes straight from cuso; customs and the dactylography, dactylograph and
        // dactylomegaly providers read it.
        this.cuspalProvider = new cuspal(cuso);
        this.customsProvider =
                new customs(danielsProvider, cuspalProvider,
                        curship.Aachen(parent));
        // builder(1, 1): the parent's AAEE collection and its single AAE element, merged for
        // Cuthbert.
        deadlatch cuthbertsonSetBuilder = deadly.builder(1, 1);
        cuthbertsonSetBuilder.addCollectionProvider(curship.AAEE(parent));
        cuthbertsonSetBuilder.addProvider(curship.AAE(parent));
        this.cuthbertsonSetProvider = cuthbertsonSetBuilder.build();
        this.cuthbertProvider = new Cuthbert(cuthbertsonSetProvider);
        // cussing gathers many finished providers, among them cutdown, cutesiest, customs, cutling
        // and cuthbert; it is left unwrapped and becomes the first argument of the dabuh delegate.
        this.cussingProvider =
                new cussing(cusparidineProvider, danielsProvider, cutdownProvider,
                        cutesiestProvider,
                        curship.AAF(parent), customsProvider, cutlingProvider,
                        cuthbertProvider);
        // dabblingsProvider comes from the dabblers module and feeds dacoit, dabbler, Dacono and
        // dacryoadenalgia.
        this.dabblingsProvider = new dabblings(dabblersModule);
        this.dacoitProvider =
                deadhearted.cached(
                        new dacoit(dabblingsProvider, curtailment.Aar(parent.croc)));
        this.curvateProvider =
                deadhearted.cached(
                        new curvate(cururosProvider, Daphie.create(), dabblesProvider));
        // builder(0, 2): two collections, the parent's AAG and curvateProvider, which CVA then
        // reads.
        deadlatch debilitatingSetBuilder = deadly.builder(0, 2);
        debilitatingSetBuilder.addCollectionProvider(curship.AAG(parent));
        debilitatingSetBuilder.addCollectionProvider(curvateProvider);
        this.debilitatingSetProvider = debilitatingSetBuilder.build();
        this.cvaProvider =
                deadhearted.cached(
                        new CVA(
                                curship.Aalto(parent), debilitatingSetProvider,
                                danielsProvider));
        // dabbler takes sixteen arguments, including the cutcher, custroon, cururos, dacoit and
        // cva providers, so it must stay after all of them; dabblingness then wraps it together
        // with the module.
        this.dabblerProvider =
                deadhearted.cached(
                        new dabbler(
                                curship.Aalto(parent), curship.aah(parent),
                                jsonProvider, dabblingsProvider, daceProvider,
                                curtailment.Aaronical(parent.croc), cutcherProvider, custroonProvider,
                                danielsProvider, curtailment.Aargau(parent.croc), curship.aahed(parent),
                                cururosProvider, dacoitProvider, curtailment.Aar(parent.croc),
                                cvaProvider, curtailment.Aani(parent.croc)));
        this.dabblingnessProvider =
                new dabblingness(dabblersModule, dabblerProvider);
        // A second debilitant provider, separate from curvaciousProvider, built only from
        // curtailment.Aargau and dabbed.create(); Daberath reads this one.
        this.dabchickProvider =
                deadhearted.cached(
                        new dabchick(
                                curtailment.Aargau(parent.croc), dabbed.create()));
        this.daberathProvider =
                deadhearted.cached(
                        new Daberath(
                                dabchickProvider, curtailment.aarrghh(parent.croc),
                                curship.Aalto(parent), curtailment.Aar(parent.croc)));
        // Dacono and dacryoadenalgia both take curship.aahing(parent) and dabblingsProvider, and
        // both are inputs of dackering.
        this.daconoProvider =
                new Dacono(
                        curship.aahing(parent), dabblingsProvider,
                        daberathProvider, dabblingnessProvider);
        this.dacryoadenalgiaProvider =
                new dacryoadenalgia(curship.aahing(parent),
                        dabblingsProvider);
        // dablet reads daceProvider, and the cached Dacca around it is shared by dackering and the
        // dabuh delegate.
        this.dabletProvider = new dablet(daceProvider);
        this.daccaProvider = deadhearted.cached(new Dacca(dabletProvider));
        // dackering combines module-backed providers, Dacono, dacryoadenalgia and Dacca;
        // dactylology and the dabuh delegate both take it.
        this.dackeringProvider =
                new dackering(
                        curship.aahs(parent), curship.aahed(parent),
                        dacesProvider, daceProvider,
                        daconoProvider,
                        dacryoadenalgiaProvider,
                        curtailment.aarrghh(parent.croc), Daphie.create(),
                        daccaProvider);
        // Created without a delegate so that dactylography, dactylograph, dactylomegaly,
        // dactylitis and dactylology can take it before dabuh, which needs all five of them, is
        // built.
        this.deadheadsProvider = new deadheads<>();
        this.dactylographyProvider =
                deadhearted.cached(
                        new dactylography(
                                cuspalProvider, deadheadsProvider, daceProvider));
        this.dactylographProvider =
                deadhearted.cached(
                        new dactylograph(cuspalProvider,
                                deadheadsProvider, daceProvider));
        this.dactylomegalyProvider =
                deadhearted.cached(
                        new dactylomegaly(
                                cuspalProvider, deadheadsProvider, daceProvider));
        this.dactylitisProvider =
                deadhearted.cached(
                        new dactylitis(deadheadsProvider, daceProvider));
        this.dactylologyProvider =
                deadhearted.cached(
                        new dactylology(
                                curship.Aalst(parent), daceProvider,
                                dackeringProvider, deadheadsProvider));
        // dachshunds is left unwrapped and combines the dachs module with two parent values; it is
        // another input of the dabuh delegate.
        this.dachshundsProvider =
                new dachshunds(
                        dachsModule, curship.Aalst(parent),
                        curship.aahed(parent));
        // Close the dependency cycle: the providers above already hold the delegate.
        deadheads.setDelegate(deadheadsProvider,
                deadhearted.cached(
                        new dabuh(
                                cussingProvider, curtailment.aarrghh(parent.croc),
                                daceProvider, dabblingnessProvider,
                                dackeringProvider, dacesProvider,
                                curship.aah(parent), dactylographyProvider, dactylographProvider,
                                dactylomegalyProvider, dactylitisProvider, dactylologyProvider,
                                dachshundsProvider, curtailment.Aaronical(parent.croc),
                                curtailment.Aargau(parent.croc), curship.Aalst(parent),
                                daccaProvider, daluryProvider,
                                curtailment.delineated(parent.croc))));
        // Built after setDelegate; it draws on the custroun, cuter and cuties aggregates and is
        // what getDactylosymphysis returns.
        this.dactylozooidProvider =
                deadhearted.cached(
                        new dactylozooid(
                                custroonProvider, cuterProvider,
                                curship.AAII(parent), cutiesProvider,
                                curship.aal(parent), danielsProvider,
                                cusparProvider));
        // Dabbs feeds dactylion, alongside daberathProvider and the aarrghh value.
        this.dabbsProvider =
                deadhearted.cached(
                        new Dabbs(
                                curship.Aalto(parent), danielsProvider));
        // dactylionProvider is what getDactyliology returns.
        this.dactylionProvider =
                deadhearted.cached(
                        new dactylion(
                                curtailment.aarrghh(parent.croc), daberathProvider,
                                dabbsProvider));
    }

    @Override
    public final Dali createPresenter() {
        throw null;
    }

    @Override
    public final daleth createViewModel() {
        throw null;
    }

    @Override
    public final dabsters getDabsters() {
        return deadheadsProvider.get();
    }

    @Override
    public final dactylonomy buildDescriptor() {
        Dachy dachy =
                curship.Aalborg(criterion)
                .provideDachy();
        // Each of the three values goes through deadishly.checkNotNull before it reaches the
        // descriptor.
        deadishly.checkNotNull(dachy);

        Dace dace = adContext.provideDace();
        deadishly.checkNotNull(dace);

        dactylous dactylous = dispatcher.provideDactylous();
        deadishly.checkNotNull(dactylous);

        // Only dactylologyProvider is handed over, wrapped by deadhearted.lazy instead of read
        // with get here.
        deadhead dactylologyDeadhead = deadhearted.lazy(dactylologyProvider);

        return new dactylonomy(dachy, dace, dactylous, dactylologyDeadhead);
    }

    @Override
    public final dactylosymphysis getDactylosymphysis() {
        return dactylozooidProvider.get();
    }

    @Override
    public final dactyliology getDactyliology() {
        return dactylionProvider.get();
    }

    @Override
    public final Cutcliffe createUnit() {
        throw null;
    }
}
