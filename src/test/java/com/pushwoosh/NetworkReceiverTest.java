/*
 * Sends the connectivity broadcast under Robolectric against a local HttpServer, then checks the
 * shared RequestStorage. A refused connection must stay pending, while both a 200 and a non-200
 * reply must be cleared. With no active network, nothing may be sent.
 */
package com.pushwoosh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.pushwoosh.internal.network.Request;
import com.pushwoosh.internal.network.RequestStorage;
import com.pushwoosh.storage.StorageProvider;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The server stand-in answers 200 on /sent and keeps the body.
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest
{
  private HttpServer server;
  /**
   * Written on the server's thread and read by the test thread.
   */
  private volatile String received;
  private String base;
  private final RequestStorage storage = StorageProvider.getRequestStorage();

  @Before
  public void setUp() throws Exception
  {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/sent", exchange ->
    {
      received = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    // The storage is a process-wide singleton, so entries left by an earlier test are cleared
    // first.
    for (Request request : storage.getAll())
      storage.remove(request.getKey());
  }

  @After
  public void tearDown()
  {
    server.stop(0);
  }

  private void broadcast()
  {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // Idling the main looper delivers the broadcast; the sends then run on the RequestManager
    // thread.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void resendsAndKeepsOnlyUnreachedRequests() throws Exception
  {
    // Opening and then closing a socket yields a port with no listener, so that send fails with a
    // NetworkException.
    ServerSocket closed = new ServerSocket(0);
    closed.close();
    // Sent in order: the unreached one is done first.
    storage.add(new Request("unreached", "http://127.0.0.1:" + closed.getLocalPort() + "/sent", "{}"));
    // No context serves /missing, so the server answers 404.
    storage.add(new Request("missing", base + "/missing", "{}"));
    storage.add(new Request("sent", base + "/sent", "{\"n\":1}"));
    broadcast();
    // Polls at most 100 times 50 ms, five seconds, until one request remains.
    for (int i = 0; i < 100 && storage.getAll().size() > 1; i++)
      Thread.sleep(50);
    assertEquals("{\"n\":1}", received);
    assertEquals(1, storage.getAll().size());
    assertEquals("unreached", storage.getAll().get(0).getKey());
  }

  @Test
  public void keepsRequestsWithoutNetwork() throws Exception
  {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    storage.add(new Request("sent", base + "/sent", "{}"));
    broadcast();
    // No change is expected, so a fixed wait stands in for polling.
    Thread.sleep(500);
    assertNull(received);
    assertEquals(1, storage.getAll().size());
  }
}
