/*
 * Renames a request document's root element to mark it as a result, then points the routing-slip
 * header at this instance's log endpoint.
 */
package com.cydavik.poweriq.integration;

import org.apache.camel.Message;
import org.w3c.dom.Document;

public class PowerControlProcessor {
	private final String endpoint;

	public PowerControlProcessor(String endpoint) {
		this.endpoint = endpoint;
	}

	public void process(Message in) {
		Document document = in.getBody(Document.class);
		// The root keeps its namespace URI; only its qualified name changes.
		document.renameNode(document.getDocumentElement(), document.getDocumentElement().getNamespaceURI(), "typens:powerControlResult");
		in.setBody(document);
		in.setHeader(PowerControlServiceRouter.ROUTING_SLIP_HEADER, endpoint);
	}
}
