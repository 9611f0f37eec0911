/*
 * Builds a banner supplier from a fixed multi-line text and the banner runtime config, and stores
 * it under "proxykey229". The runtime logging setup task passes that value to initializeLogging,
 * so this task must run before it.
 */
package io.quarkus.deployment.steps;

public class BannerProcessor$recordBanner93 implements io.quarkus.runtime.StartupTask {
    public BannerProcessor$recordBanner93() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[1] = io.quarkus.runtime.generated.Config.BannerRuntimeConfig_2;
        objects[0] = new io.quarkus.runtime.BannerRecorder();
        // The text is a single literal with \n line breaks; each doubled backslash in the source
        // stands for one backslash in the banner.
        startupContext.putValue("proxykey229", ((io.quarkus.runtime.BannerRecorder) objects[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n", (io.quarkus.runtime.BannerRuntimeConfig) objects[1]));
    }
}
