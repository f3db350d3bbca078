/*
 * Process-wide holder for a provider, connect, read and write timeouts, and the application
 * context. One of the two init overloads must run first. Each one stores the application context,
 * passes it to an external setup call, and sets the shared instance that get() returns. The
 * Builder supplies the default values and creates instances.
 */
package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving;

import android.content.Context;

import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.SdItalianRemoving;

/**
 * Setup for Service Config
 */

public class ServiceConfig {
	private static ServiceConfig instance;
	private static Context appContext;
	private SdItalianRemoving provider;
	int connectTimeout, readTimeout, writeTimeout;

	private ServiceConfig(SdItalianRemoving provider, int connectTimeout, int readTimeout, int writeTimeout) {
		this.provider = provider;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.writeTimeout = writeTimeout;
	}

	public static void init(Context context) {
		// Keeps the application context rather than the passed one, so the static field does not
		// hold on to a short-lived context.
		appContext = context.getApplicationContext();
		LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving(appContext);
		instance = createDefault();

	}

	/**
	 * There is no lazy creation, so this throws until an init overload has run.
	 */
	public static ServiceConfig get() {
		if (instance == null) {
			throw new IllegalStateException("You need to call Init on " + ServiceConfig.class + " First. Do it in your class extending application");
		}
		return instance;
	}

	private static ServiceConfig createDefault() {
		return new Builder().build();
	}

	/**
	 * Does the same setup as init(Context) but uses the caller's config; passing null makes later
	 * get() calls throw.
	 */
	public static void init(Context context, ServiceConfig config) {
		appContext = context.getApplicationContext();
		LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving(appContext);
		instance = config;

	}

	public int connectTimeout() {
		return connectTimeout;
	}

	public SdItalianRemoving provider() {
		return provider;
	}

	public int readTimeout() {
		return readTimeout;
	}

	public int writeTimeout() {
		return writeTimeout;
	}

	public Context appContext() {
		return appContext;
	}


	/**
	 * Defines the Config Object.
	 */
	public static class Builder {
		private SdItalianRemoving provider;
		/**
		 * These values are used when no setter is called: 10000 connect, 20000 read and write. The
		 * provider stays null unless it is set.
		 */
		private int connectTimeout = 10000, readTimeout = 20000, writeTimeout = 20000;

		public Builder setReadTimeout(int readTimeout) {
			this.readTimeout = readTimeout;
			return this;
		}

		public Builder setConnectTimeout(int connectTimeout) {
			this.connectTimeout = connectTimeout;
			return this;
		}

		public Builder setProvider(SdItalianRemoving provider) {
			this.provider = provider;
			return this;
		}

		/**
		 * Copies the current builder values, so later setter calls do not change configs that were
		 * already built.
		 */
		public ServiceConfig build() {
			return new ServiceConfig(provider, connectTimeout, readTimeout, writeTimeout);

		}

		public Builder setWriteTimeout(int writeTimeout) {
			this.writeTimeout = writeTimeout;
			return this;
		}
	}
}
