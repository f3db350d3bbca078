/*
 * Persistence for redaction records, one per account id; COMPLETED is represented by deletion.
 */
package com.helpshift.redaction;

public interface RedactionStore {
    RedactionRecord find(long id);
    void update(RedactionRecord record);
    void insert(RedactionRecord record);
    void delete(long id);
    void updateState(long id, RedactionState state);
}
