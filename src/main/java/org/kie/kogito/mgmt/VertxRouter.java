/*
 * Keeps a single rendered copy of the index page in the page field and serves it from memory.
 * setupRouter, run when a Router event arrives, fills page and only then attaches the handler to
 * both paths. Each request therefore writes the same string without touching the file system.
 */
package org.kie.kogito.mgmt;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Serves the console page for "/" and "/index.html", with the application's name put where the page
 * asks for it.
 */
@ApplicationScoped
public class VertxRouter {

    static final String INDEX_PAGE = "META-INF/resources/index.html";
    static final String APP_NAME_PLACEHOLDER = "__APP_NAME__";

    @Inject
    @ConfigProperty(name = "quarkus.application.name", defaultValue = "management-console")
    String appName;

    @Inject
    Vertx vertx;

    private String page;

    void setupRouter(@Observes Router router) {
        // The read blocks the calling thread, so it happens once at setup rather than per request.
        // String.replace swaps every occurrence, so with no configured name each __APP_NAME__ in
        // the file becomes management-console.
        page = vertx.fileSystem().readFileBlocking(INDEX_PAGE).toString().replace(APP_NAME_PLACEHOLDER, appName);
        router.route("/").handler(this::handlePage);
        router.route("/index.html").handler(this::handlePage);
    }

    private void handlePage(RoutingContext context) {
        // page is assigned before either route is registered, so a request never finds it unset.
        // The charset header states UTF-8 for the body.
        context.response().putHeader("Content-Type", "text/html; charset=UTF-8").end(page);
    }
}
