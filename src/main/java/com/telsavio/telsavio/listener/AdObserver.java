/*
 * Empty interface that declares no methods to implement.
 */
package com.telsavio.telsavio.listener;

public interface AdObserver {
}
