/*
 * Holds the shared connection state and the string constants that the HTTPS test reporters put in
 * their bundles. The state field is public, static and mutable, and it starts at Idle. The
 * reporters only read it, mapping Connected to StateNames.CONNECTED and anything else to
 * StateNames.STOP.
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import com.github.shadowsocks.bg.BaseService;

public class ServiceStateHolder {
    public static BaseService.State state = BaseService.State.Idle;

    public static class StateCodes {
        public static final int IDLE = 0;
        public static final int CONNECTED = 1;
    }

    public static class StateNames {
        public static final String STOP = "stop";
        public static final String CONNECTED = "connected";
    }

    /**
     * These keys are shared by HttpsTestReporter and ConnectedHttpsTestReporter, so both events
     * use identical field names. The two count keys at the end are written only by
     * ConnectedHttpsTestReporter.
     */
    public static class HttpsKeys extends com.github.shadowsocks.SeedEquallyReversing.ColsSoccerChromatic.SdItalianRemoving.LastPanningGateways_2 {
        public static final String HTTPS_ACTION = "ud_https_action";
        public static final String HTTPS_TEST_URL = "ud_https_test_url";
        public static final String HTTPS_TEST_STATUS_CODE = "ud_https_test_status_code";
        public static final String HTTPS_TEST_STATUS = "ud_https_test_status";
        public static final String HTTPS_TEST_ELAPSE = "ud_https_test_elapse";
        public static final String HTTPS_TEST_MSG = "ud_https_test_msg";
        public static final String HTTPS_NET = "ud_https_net";
        public static final String HTTPS_TEST_GROUP_ID = "ud_https_test_group_id";
        public static final String HTTPS_TEST_REGION = "ud_https_test_region";
        public static final String HTTPS_TEST_SERVER = "ud_https_test_server";
        public static final String HTTPS_TEST_SERVER_PORT = "ud_https_test_server_port";

        public static final String HTTPS_TEST_TOTAL_CNT = "ud_https_test_total_cnt";
        public static final String HTTPS_TEST_SUCC_CNT = "ud_https_test_succ_cnt";
    }
}
