/*
 * Holds the push-messaging permission names as string constants, grouped in a nested permission
 * class.
 */
package com.ixsafen.InAppBilling;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "net.Gunstruction.Gunstruction.permission.C2D_MESSAGE";
    public static final String RECEIVE_ADM_MESSAGE = "net.Gunstruction.Gunstruction.permission.RECEIVE_ADM_MESSAGE";
  }
}
