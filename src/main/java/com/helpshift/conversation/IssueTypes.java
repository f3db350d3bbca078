/*
 * String values that tell a pre-issue apart from a full issue.
 */
package com.helpshift.conversation;

public interface IssueTypes {
    String PRE_ISSUE = "preissue";
    String ISSUE = "issue";
}
