/*
 * Built by the configuration fetch from the "erase_before" object. Each field is null when the
 * server's reply had no "user" or "conversation" entry.
 */
package LanviNix.MmAmpereUnexpected.LoseWriterSmallest.LastPanningGateways;

/**
 * The server's erase-before marks for a user: messages older than the user mark
 * (SwipeSigningRestores) or the conversation mark (AboveRepeatVersions) are to be redacted.
 */
public class LastPanningGateways_2 {

    public final Long SwipeSigningRestores;
    public final Long AboveRepeatVersions;

    public LastPanningGateways_2(Long userMark, Long conversationMark) {
        this.SwipeSigningRestores = userMark;
        this.AboveRepeatVersions = conversationMark;
    }
}
