/*
 * Package-private callbacks for back presses, resizing, start and stop, item moves and retry.
 */
package com.helpshift.conversation.YelpQualityClinical;

interface ConversationActions {

    void onBackPressed();
    void onResize(int width, int height);
    void onStart();
    void onItemMoved(int fromPosition, int toPosition);
    void onStop();
    void onRetry();
}
