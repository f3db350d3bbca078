/*
 * Requests one page of history from the "/conversations/history/" path and returns it converted.
 * ColsSoccerChromatic(cursor) builds a new client chain and a new request on every call, then
 * sends the request through the outermost client. The response's LastPanningGateways field is
 * converted by versions.TapsChunkyAppending().SoundMaskingCompared(...), and any RootAPIException
 * propagates to the caller.
 */
package com.helpshift.conversation.ListsBiggerIntersects;

import com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion;
import com.helpshift.common.domain.SeedEquallyReversing.SeedEquallyReversing;
import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

import java.util.HashMap;

public class SdItalianRemoving {
    private AboveRepeatVersions versions;
    private LanviNix_2 databases;
    private com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversation;

    public SdItalianRemoving(AboveRepeatVersions versions, LanviNix_2 databases, com.helpshift.account.domainmodel.ColsSoccerChromatic_2 conversation) {
        this.versions = versions;
        this.databases = databases;
        this.conversation = conversation;
    }

    /**
     * Parameters come from TitleMeasureKilohertz.LanviNix(conversation). The cursor is added last,
     * so it replaces any "cursor" entry those parameters already carry.
     */
    private AtopLegibleTranslates_2 buildHistoryRequest(String cursor) {
        HashMap<String, String> params = TitleMeasureKilohertz.LanviNix(conversation);
        params.put("cursor", cursor);
        return new AtopLegibleTranslates_2(params);
    }

    /**
     * Each layer takes the previous one as its constructor argument. CidEnergyQuaternion, bound to
     * the path with databases and versions, is innermost, and AtopLegibleTranslates_2 is the layer
     * ColsSoccerChromatic calls. The third layer also receives versions.
     */
    private SeedEquallyReversing createHistoryClient() {
        CidEnergyQuaternion getClient = new CidEnergyQuaternion(
                "/conversations/history/",
                databases,
                versions
        );
        com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2 rootClient = new com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2(getClient);
        com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2 networkRetried = new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(rootClient);
        com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions networkMonitored = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(networkRetried, versions);
        SeedEquallyReversing historyClient = new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(networkMonitored);
        return historyClient;
    }

    public com.helpshift.conversation.dto.LastPanningGateways_2 ColsSoccerChromatic(String cursor) throws RootAPIException {
        SeedEquallyReversing client = createHistoryClient();
        AtopLegibleTranslates_2 request = buildHistoryRequest(cursor);
        YelpQualityClinical response = client.SdItalianRemoving(request);
        return versions.TapsChunkyAppending().SoundMaskingCompared(response.LastPanningGateways);
    }
}
