package com.valdarex.services;

import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;

import java.util.Properties;

/**
 * The AWS keys and endpoints of config/config.properties: aws.access.key.id, aws.secret.key,
 * aws.region and aws.sqs.endpoint / aws.s3.endpoint.
 */
public class ConfiguracoesAWS {
	/**
	 * The file is read once, when the object is made; later edits to it need a new instance.
	 */
	private final Properties propriedades = ConfiguracoesService.ler();

	public String getAWS_ACCESS_KEY_ID() {
		return propriedades.getProperty("aws.access.key.id");
	}
	public String getAWS_SECRET_KEY() {
		return propriedades.getProperty("aws.secret.key");
	}
	/** The endpoint of a service ("sqs", "s3") and the region requests are signed for. */
	public EndpointConfiguration getEndpoint(String servico) {
		// A missing key yields a null endpoint or a null region.
		return new EndpointConfiguration(propriedades.getProperty("aws." + servico + ".endpoint"),
				propriedades.getProperty("aws.region"));
	}
}
