package com.syvavel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The name is the application ID plus the MAPS_RECEIVE suffix.
   */
  public static final class permission {
    /**
     * Permission to use Google Maps Android API v2.
     */
    public static final String MAPS_RECEIVE="com.mobi2go.madmex.nz.permission.MAPS_RECEIVE";
  }
}
