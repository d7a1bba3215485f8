package com.pushwoosh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.pushwoosh.a.s;
import com.pushwoosh.internal.network.Request;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Stands in for the server: answers 200 on /sent and records the body it received there.
@RunWith(RobolectricTestRunner.class)
public class NetworkReceiverTest
{
  private HttpServer server;
  private volatile String received;
  private String base;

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
    for (Request request : s.d().a())
      s.d().a(request.getKey());
  }

  @After
  public void tearDown()
  {
    server.stop(0);
  }

  private void broadcast()
  {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void resendsAndKeepsOnlyUnreachedRequests() throws Exception
  {
    ServerSocket closed = new ServerSocket(0);
    closed.close();
    // Sent in the order stored, so the unreached one is done before the others leave.
    s.d().a(new Request("unreached", "http://127.0.0.1:" + closed.getLocalPort() + "/sent", "{}"));
    s.d().a(new Request("missing", base + "/missing", "{}"));
    s.d().a(new Request("sent", base + "/sent", "{\"n\":1}"));
    broadcast();
    for (int i = 0; i < 100 && s.d().a().size() > 1; i++)
      Thread.sleep(50);
    assertEquals("{\"n\":1}", received);
    assertEquals(1, s.d().a().size());
    assertEquals("unreached", s.d().a().get(0).getKey());
  }

  @Test
  public void keepsRequestsWithoutNetwork() throws Exception
  {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    s.d().a(new Request("sent", base + "/sent", "{}"));
    broadcast();
    Thread.sleep(500);
    assertNull(received);
    assertEquals(1, s.d().a().size());
  }
}
