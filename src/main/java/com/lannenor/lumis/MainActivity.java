/*
 * Declares an Android activity that adds nothing of its own, so all its behavior is inherited from
 * Capacitor's BridgeActivity.
 */
package com.lannenor.lumis;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
