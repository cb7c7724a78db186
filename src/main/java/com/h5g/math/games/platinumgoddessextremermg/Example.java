/*
 * Loads the engine from a settings JSON file and initializes it. With no request it returns the
 * calculate report; with one it parses the request, spins, and returns the response as JSON.
 */
package com.h5g.math.games.platinumgoddessextremermg;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;

import java.nio.file.Files;
import java.nio.file.Paths;

// Does the hosting game server's part.
public class Example {

    public static void main(String[] args) throws Exception {
        // The optional second argument is the request JSON text itself, not a path.
        System.out.println(play(args[0], args.length > 1 ? args[1] : null));
    }

    public static String play(String settings, String request) throws Exception {
        Gson gson = new Gson();
        // A new engine is parsed on every call, so initializeEngine runs each time before use.
        PlatinumGoddessExtremeRMG engine = gson.fromJson(new String(Files.readAllBytes(Paths.get(settings))), PlatinumGoddessExtremeRMG.class);
        engine.initializeEngine();
        return request == null ? engine.calculate() : gson.toJson(engine.doSpin(gson.fromJson(request, EngineRequest.class)));
    }
}
