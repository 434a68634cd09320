/*
 * Local HTTP server that serves files from the app's assets. The request path, without its leading
 * slash, is used as the asset name. The content type is taken from the config's server list by
 * extension: index 1 for html up to index 10 for jpg, and index 0 for anything else. That list
 * needs at least 11 entries. Any failure, such as a missing asset or a short list, falls back to
 * NanoHTTPD's default response. Constructing the server binds the port setting but does not start
 * listening.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.util.List;

public class AssetWebHandler extends NanoHTTPD {

    public AssetManager assets;

    public AssetWebHandler(Context context, int port) {
        super(port);
        assets = context.getAssets();
    }

    /**
     * Serves files from the assets, choosing the content type by the path extension.
     */
    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        final List<String> contentTypes = AppUtils.getConfig().getServer();
        try {
            // skip leading unix slash
            InputStream fileStream = assets.open(uri.substring(1));

            Response result;

            if (uri.endsWith(".html")) {     // html
                // A chunked response streams the asset without a known length.
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(1), fileStream);
            } else if (uri.endsWith(".js")) {   // javascript
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(2), fileStream);
            } else if (uri.endsWith(".css")) {  // css
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(3), fileStream);
            } else if (uri.endsWith(".png")) {  // png
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(4), fileStream);
            } else if (uri.endsWith(".mp3") || uri.endsWith(".ogg")) {  // mp3, ogg
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(5), fileStream);
            } else if (uri.endsWith(".xml")) {
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(6), fileStream);
            } else if (uri.endsWith(".json")) {
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(7), fileStream);
            } else if (uri.endsWith(".svg")) {
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(8), fileStream);
            } else if (uri.endsWith(".gif")) {
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(9), fileStream);
            } else if (uri.endsWith(".jpg")) {
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(10), fileStream);
            } else {
                result = newChunkedResponse(Response.Status.OK, contentTypes.get(0), fileStream);
            }

            return result;

        } catch (Exception e) {

            // Reached when the asset cannot be opened or an index is out of range.
            return super.serve(session);
        }
    }
}
