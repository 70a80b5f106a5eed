/*
 * Checks that the OkHttp client built by CabNetwork resolves host names through BoundedResolver,
 * whose executor runs each lookup as a task. A single request by name must therefore finish
 * exactly one task.
 */
package app.dns

import app.network.CabNetwork
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClientDnsTest {
    @Test
    fun theClientsHostLookupsRunOnTheBoundedResolversWorkers() = CabNetwork().use { net ->
        val resolver = net.client.dns as BoundedResolver
        net.signIn()
        // The host is given by name rather than by address, so the call needs a lookup; only the
        // port is taken from the server's URL.
        val url = "http://localhost:${URL(net.server.baseUrl).port}/api/v1/registry/mines"
        assertEquals(200, net.client.newCall(Request.Builder().url(url).build()).execute().use { it.code })
        // completedTaskCount is 1 only if that lookup, and no other, went through the resolver's
        // pool.
        assertEquals(1L, (resolver.executor as ThreadPoolExecutor).completedTaskCount)
    }
}
