package com.lanbevo.waplink.a;

/**
 * Listener the host app hands to ConfigBuilder for the web pages' UI calls.
 */
public interface WebJSUIListener {
}
