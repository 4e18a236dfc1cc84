/*
 * Sends a minimal namespaced request of each kind through Main.send and checks that the reply
 * contains powerControlResult, the name PowerControlProcessor gives the root element.
 */
package com.cydavik.poweriq.integration;

import junit.framework.TestCase;

public class MainTest extends TestCase {
	public void testEachKindAnswersWithResult() throws Exception {
		for (String kind : new String[] { "edmEntity", "deviceGroup", "outlet" }) {
			assertTrue(Main.send("<Router><" + kind + "PowerControl xmlns='http://www.cydavik.com/poweriq/integration/types'/></Router>").contains("powerControlResult"));
		}
	}
}
