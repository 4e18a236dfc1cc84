/*
 * Routes power-control requests from a JBI endpoint through a Camel pipeline. The pipeline moves
 * the username-token data into headers, strips the SOAP wrapper and validates against the
 * integration schema. It then hands the message to the processor bean matched by its root element
 * and follows a routing slip. Finally, it validates the result again as a DOM Document.
 */
package com.cydavik.poweriq.integration;

import com.cydavik.poweriq.integration.camel.TracingInterceptorFactory;

import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.builder.xml.Namespaces;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class PowerControlServiceRouter extends RouteBuilder {
	static Logger logger = Logger.getLogger(PowerControlServiceRouter.class);

	/**
	 * Name of the header whose value the routing slip step reads to choose the next endpoints.
	 */
	static final String ROUTING_SLIP_HEADER = "routingSlipHeader";

	@Override
	public void configure() {
		logger.info("configuring routes with camel");

		// Sets up tracing that logs through this class's logger.
		TracingInterceptorFactory.createLog4jTracer(this, logger);

		// The choice below matches root elements only in this namespace; any other root reaches
		// the otherwise branch and throws a fault.
		Namespaces typens = new Namespaces("typens", "http://www.cydavik.com/poweriq/integration/types");

		from("jbi:endpoint:http://www.cydavik.com/poweriq/integration/powercontrol/WebServicesRouter/Router")
			.beanRef("userNameTokenTransformer", "transformToHeaders")
			//removing WebServicesRouter/Router wrapper around body
			.to("xslt:com/cydavik/poweriq/integration/xsl/strip-soapy-wrapper.xsl")
			.errorHandler(noErrorHandler())
			.to("validator:com/cydavik/poweriq/integration/xsd/poweriq-integration.xsd")
			.choice()
				.when().xpath("/typens:edmEntityPowerControl", typens)
					.beanRef("edmEntityPowerControlProcessor", "process")
				.when().xpath("/typens:deviceGroupPowerControl", typens)
					.beanRef("deviceGroupPowerControlProcessor", "process")
				.when().xpath("/typens:outletPowerControl", typens)
					.beanRef("outletPowerControlProcessor", "process")
				.otherwise()
					.throwFault("couldn't match exchange message with a processor")
			.end()
			.routingSlip(ROUTING_SLIP_HEADER)
			.convertBodyTo(Document.class)
			.to("validator:com/cydavik/poweriq/integration/xsd/poweriq-integration.xsd");
	}
}
