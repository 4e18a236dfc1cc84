/*
 * Copies the text of an element named Username or Password, matched by local name whatever its
 * namespace, into a header of the same name.
 */
package com.cydavik.poweriq.integration;

import org.apache.camel.Exchange;
import org.apache.camel.builder.xml.XPathBuilder;

public class UserNameTokenTransformer {
	public void transformToHeaders(Exchange exchange) {
		for (String name : new String[] { "Username", "Password" }) {
			exchange.getIn().setHeader(name, XPathBuilder.xpath("//*[local-name()='" + name + "']", String.class).evaluate(exchange));
		}
	}
}
