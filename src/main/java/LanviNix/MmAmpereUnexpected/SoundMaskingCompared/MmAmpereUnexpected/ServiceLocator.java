/*
 * Builds the shared service objects that other code reaches through getInstance(): a cached thread
 * pool, one network dispatcher running on it, and several data components. Each data component
 * takes fields from a single gateways object along with the same dispatcher and, mostly, the same
 * URI helper. The RequestTask is wired to that dispatcher as well. The instance is created on the
 * first call to getInstance(), through a holder class.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.MmAmpereUnexpected;

import com.helpshift.util.SoundMaskingCompared;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceLocator {
    private LanviNix_2 dictionaries;
    /**
     * Only store and requestTask are public; the other components are private and cannot be
     * reached from outside this class.
     */
    public LastPanningGateways_2 store;
    private PsGallonHorizontal_2 events;
    private ListsBiggerIntersects_2 records;
    private SdItalianRemoving conversations;
    public RequestTask requestTask;

    /**
     * The constructor is package-private, so code outside this package can get the instance only
     * through getInstance().
     */
    ServiceLocator() {
        // A cached pool creates threads on demand and reuses idle ones, so network work has no
        // fixed thread limit.
        ExecutorService networkService = Executors.newCachedThreadPool(new com.helpshift.common.domain.PsGallonHorizontal_2("cmdat-sy"));

        // network
        com.helpshift.network.SdItalianRemoving network = new com.helpshift.network.SdItalianRemoving(new com.helpshift.network.PsGallonHorizontal_2());
        // Every component built below shares this one dispatcher and therefore submits its work to
        // the same executor.
        com.helpshift.network.StoreCarrierContinued.ColsSoccerChromatic_2 dispatcher = com.helpshift.network.StoreCarrierContinued.LastPanningGateways_2.SdItalianRemoving(network,
                com.helpshift.network.StoreCarrierContinued.ColsSoccerChromatic_2.LastPanningGateways_2.SdItalianRemoving, networkService);

        // data
        LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LanviNix.LastPanningGateways_2 gateways = LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LanviNix.LastPanningGateways_2.SdItalianRemoving();
        com.helpshift.util.LanviNix_2 uriHelper = new com.helpshift.util.LanviNix_2(4, 8,
                SoundMaskingCompared.SdItalianRemoving());
        // The gateways object is fetched once, and its fields are divided among the components.
        // gateways.AloneWeightDictionaries goes to dictionaries, events and conversations.
        dictionaries = new LanviNix_2(gateways.LastPanningGateways, gateways.AloneWeightDictionaries, LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving.SdItalianRemoving().LastPanningGateways, dispatcher, uriHelper);
        store = new LastPanningGateways_2(gateways.SdItalianRemoving_4, dispatcher);
        events = new PsGallonHorizontal_2(gateways.AloneWeightDictionaries, LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving.SdItalianRemoving().LastPanningGateways, dispatcher, uriHelper);
        records = new ListsBiggerIntersects_2(gateways.ColsSoccerChromatic, LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving.SdItalianRemoving().LastPanningGateways, dispatcher, uriHelper);
        conversations = new SdItalianRemoving(gateways.LanviNix_4, LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving.SdItalianRemoving().LastPanningGateways, gateways.AloneWeightDictionaries, dispatcher, uriHelper);

        // requestTask
        requestTask = new RequestTask(gateways.ListsBiggerIntersects, dispatcher);
    }

    public static ServiceLocator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM loads Holder, and so builds INSTANCE, only when getInstance() first reads it. Class
     * initialisation runs once even under concurrent calls, so one ServiceLocator exists. If the
     * constructor throws, later calls fail with NoClassDefFoundError.
     */
    private static class Holder {
        static final ServiceLocator INSTANCE = new ServiceLocator();
    }
}
