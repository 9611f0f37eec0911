/*
 * Collects a fixed set of root-relative resource paths and passes it to
 * ResteasyStandaloneRecorder.staticInit, with null as the first argument and "/" as the second.
 * Unlike the other startup tasks here, it neither reads from nor writes to the StartupContext, so
 * no shared key fixes its order relative to them. The work array has three slots: the recorder,
 * the set, and a second reference to the set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;

public class ResteasyStandaloneBuildStep$staticInit114 implements StartupTask {

    /**
     * Slots are filled in a fixed order: first the set, then its alias, then the recorder. The
     * staticInit call reads the set only through slot 2, so every add must finish before that
     * call.
     */
    public void deploy_0(StartupContext startupContext, Object[] _v) {

        // A HashSet keeps each path once and silently drops repeats, so adding an existing path
        // again changes nothing. Its iteration order follows hashing, not the order of the add
        // calls below, so the order of these lines means nothing. Every entry starts with "/": the
        // bare "/" and "/index.html" sit beside font files under /fonts in several formats (woff2,
        // woff, ttf, eot, svg), background images under /images at several widths with @2x
        // variants, "/favicon.ico", and "/app.bundle.js" with its "/app.bundle.js.map".
        _v[1] = new HashSet();

        ((Collection) _v[1]).add("/fonts/overpass-mono-semibold.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-bold-italic.woff");
        ((Collection) _v[1]).add("/fonts/overpass-extralight-italic.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-light.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-bold-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-extralight-italic.woff");
        ((Collection) _v[1]).add("/images/pfbg_768.jpg");
        ((Collection) _v[1]).add("/fonts/overpass-light-italic.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-semibold-italic.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-light.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-extralight-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-extralight.eot");
        ((Collection) _v[1]).add("/fonts/overpass-semibold.woff2");
        ((Collection) _v[1]).add("/fonts/fa-solid-900.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-italic.woff2");
        ((Collection) _v[1]).add("/fonts/pficon.eot");
        ((Collection) _v[1]).add("/fonts/RedHatDisplay-Bold.eot");
        ((Collection) _v[1]).add("/fonts/overpass-semibold-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-light.eot");
        ((Collection) _v[1]).add("/fonts/overpass-thin-italic.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-heavy-italic.eot");
        ((Collection) _v[1]).add("/favicon.ico");
        ((Collection) _v[1]).add("/fonts/overpass-italic.woff");
        ((Collection) _v[1]).add("/fonts/overpass-thin-italic.eot");
        ((Collection) _v[1]).add("/fonts/overpass-thin.eot");
        ((Collection) _v[1]).add("/fonts/overpass-extralight-italic.ttf");
        ((Collection) _v[1]).add("/fonts/RedHatDisplay-Bold.woff");
        ((Collection) _v[1]).add("/fonts/overpass-extralight.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold-italic.woff");
        ((Collection) _v[1]).add("/");
        ((Collection) _v[1]).add("/fonts/overpass-italic.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-light.woff");
        ((Collection) _v[1]).add("/fonts/RedHatDisplay-Regular.eot");
        ((Collection) _v[1]).add("/fonts/overpass-extralight.woff");
        ((Collection) _v[1]).add("/fonts/overpass-light-italic.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-bold.woff");
        ((Collection) _v[1]).add("/fonts/overpass-light.ttf");
        ((Collection) _v[1]).add("/images/pfbg_768@2x.jpg");
        ((Collection) _v[1]).add("/fonts/overpass-mono-semibold.woff");
        ((Collection) _v[1]).add("/fonts/pficon.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-heavy.eot");
        ((Collection) _v[1]).add("/fonts/pficon.svg");
        ((Collection) _v[1]).add("/fonts/overpass-bold.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-bold.woff2");
        ((Collection) _v[1]).add("/fonts/RedHatText-Medium.eot");
        ((Collection) _v[1]).add("/fonts/fa-solid-900.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold-italic.eot");
        ((Collection) _v[1]).add("/images/pfbg_576.jpg");
        ((Collection) _v[1]).add("/images/kogitoAbout.png");
        ((Collection) _v[1]).add("/fonts/overpass-thin-italic.woff");
        ((Collection) _v[1]).add("/fonts/overpass-italic.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-semibold-italic.woff");
        ((Collection) _v[1]).add("/images/pfbg_992@2x.jpg");
        ((Collection) _v[1]).add("/fonts/overpass-regular.woff2");
        ((Collection) _v[1]).add("/fonts/RedHatDisplay-Medium.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-bold.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-bold.ttf");
        ((Collection) _v[1]).add("/fonts/fa-solid-900.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-light.eot");
        ((Collection) _v[1]).add("/fonts/RedHatText-Regular.woff");
        ((Collection) _v[1]).add("/fonts/pficon.woff");
        ((Collection) _v[1]).add("/fonts/overpass-heavy-italic.woff");
        ((Collection) _v[1]).add("/fonts/overpass-mono-bold.eot");
        ((Collection) _v[1]).add("/fonts/overpass-thin.ttf");
        ((Collection) _v[1]).add("/fonts/RedHatDisplay-Regular.woff");
        ((Collection) _v[1]).add("/index.html");
        ((Collection) _v[1]).add("/fonts/overpass-semibold.eot");
        ((Collection) _v[1]).add("/fonts/overpass-light.woff");
        ((Collection) _v[1]).add("/fonts/overpass-light-italic.woff");
        ((Collection) _v[1]).add("/fonts/fa-solid-900.woff");
        ((Collection) _v[1]).add("/fonts/overpass-bold-italic.eot");
        ((Collection) _v[1]).add("/fonts/overpass-semibold.woff");
        ((Collection) _v[1]).add("/fonts/overpass-mono-semibold.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-bold.woff");
        ((Collection) _v[1]).add("/fonts/overpass-heavy.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-thin-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-mono-regular.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-semibold.ttf");
        ((Collection) _v[1]).add("/fonts/RedHatDisplay-Medium.woff");
        ((Collection) _v[1]).add("/fonts/avatar.svg");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold.eot");
        ((Collection) _v[1]).add("/images/pfbg_576@2x.jpg");
        ((Collection) _v[1]).add("/fonts/overpass-mono-regular.woff");
        ((Collection) _v[1]).add("/fonts/overpass-light-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold-italic.ttf");
        ((Collection) _v[1]).add("/app.bundle.js.map");
        ((Collection) _v[1]).add("/fonts/overpass-mono-semibold.eot");
        ((Collection) _v[1]).add("/fonts/overpass-extralight.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-heavy.woff");
        ((Collection) _v[1]).add("/fonts/fa-solid-900.svg");
        ((Collection) _v[1]).add("/fonts/overpass-thin.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-regular.ttf");
        ((Collection) _v[1]).add("/images/pfbg_2000.jpg");
        ((Collection) _v[1]).add("/fonts/overpass-heavy.ttf");
        ((Collection) _v[1]).add("/fonts/RedHatText-Medium.woff");
        ((Collection) _v[1]).add("/fonts/overpass-heavy-italic.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-semibold-italic.eot");
        ((Collection) _v[1]).add("/fonts/pficon.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-bold.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-mono-light.woff2");
        ((Collection) _v[1]).add("/fonts/overpass-bold-italic.ttf");
        ((Collection) _v[1]).add("/fonts/RedHatText-Regular.eot");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold.woff");
        ((Collection) _v[1]).add("/fonts/overpass-thin.woff");
        ((Collection) _v[1]).add("/fonts/overpass-regular.woff");
        ((Collection) _v[1]).add("/fonts/overpass-extrabold.ttf");
        ((Collection) _v[1]).add("/fonts/overpass-regular.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-regular.eot");
        ((Collection) _v[1]).add("/fonts/overpass-mono-regular.woff2");
        ((Collection) _v[1]).add("/fonts/managementConsoleLogo.svg");
        ((Collection) _v[1]).add("/app.bundle.js");
        ((Collection) _v[1]).add("/fonts/overpass-heavy-italic.ttf");

        // Slot 2 is a second reference to the same set, not a copy, so a change made through
        // either slot is seen through the other. The cast to java.util.Set on the following call
        // reads the set from here.
        _v[2] = _v[1];
        // A fresh recorder receives exactly the paths listed above. The list is fixed in this code
        // and is not built by scanning files at startup, so a new resource path only reaches
        // staticInit if it is added to the calls above.
        _v[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) _v[0]).staticInit(null, "/", (java.util.Set) _v[2]);
    }

    /**
     * The StartupTask entry point allocates a new array on each call, so nothing carries over
     * between calls; a second call builds a new set and a new recorder.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // Three slots cover indices 0 to 2. A smaller array would make deploy_0 throw
        // ArrayIndexOutOfBoundsException at its first write past the end.
        deploy_0(startupContext, new Object[3]);
    }
}
