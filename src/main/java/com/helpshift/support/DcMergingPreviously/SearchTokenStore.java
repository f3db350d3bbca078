/*
 * Saves search tokens in batches, clears them, and looks one up by its token string.
 */
package com.helpshift.support.DcMergingPreviously;

import java.util.List;

public interface SearchTokenStore {
    void save(List<SearchToken> searchTokenList);
    void clear();
    SearchToken get(String token);
}
