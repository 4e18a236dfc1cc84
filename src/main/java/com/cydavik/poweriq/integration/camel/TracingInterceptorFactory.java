/*
 * Adds a Camel Tracer as an intercept strategy on the builder's context, so traced steps are
 * logged under the given log4j logger's name.
 */
package com.cydavik.poweriq.integration.camel;

import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.processor.interceptor.Tracer;
import org.apache.log4j.Logger;

public class TracingInterceptorFactory {
	public static void createLog4jTracer(RouteBuilder builder, Logger logger) {
		Tracer tracer = new Tracer();
		tracer.setLogName(logger.getName());
		builder.getContext().addInterceptStrategy(tracer);
	}
}
