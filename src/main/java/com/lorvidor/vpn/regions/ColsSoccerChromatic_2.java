/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvidor.vpn.regions;

public class ColsSoccerChromatic_2 {}
