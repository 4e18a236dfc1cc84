/*
 * Runs one request through a newly built and started Camel context, whose registry holds the jbi
 * component, the token transformer and one PowerControlProcessor per request kind. The request
 * goes to the first route that PowerControlServiceRouter adds, and the reply comes back converted
 * to a String.
 */
package com.cydavik.poweriq.integration;

import java.io.File;

import org.apache.camel.component.direct.DirectComponent;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.util.jndi.JndiContext;
import org.apache.log4j.BasicConfigurator;

public class Main {
	static String send(Object request) throws Exception {
		JndiContext registry = new JndiContext();
		registry.bind("jbi", new DirectComponent());
		registry.bind("userNameTokenTransformer", new UserNameTokenTransformer());
		// Bean names are the kind plus a suffix, for example outletPowerControlProcessor, which
		// logs to log:outlet.
		for (String kind : new String[] { "edmEntity", "deviceGroup", "outlet" }) {
			registry.bind(kind + "PowerControlProcessor", new PowerControlProcessor("log:" + kind));
		}
		DefaultCamelContext context = new DefaultCamelContext(registry);
		context.addRoutes(new PowerControlServiceRouter());
		context.start();
		return context.getTypeConverter().convertTo(String.class, context.createProducerTemplate().requestBody(context.getRoutes().get(0).getEndpoint(), request));
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		System.out.println(send(new File(args[0])));
	}
}
