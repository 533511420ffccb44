// Stand-in for the unserved library com.danikula.videocache: only the members this app calls.
// Caching is not reproduced: videos stream straight from their own URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /** The address to play; here always the given URL itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}
