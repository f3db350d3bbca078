/*
 * Standalone helpers with no fields: four static methods that print a greeting, two that return a
 * new Date, two empty ten-step loops, and two that always throw a RuntimeException wrapping a
 * checked one.
 */
package com.lorvidor.vpn.occrsd3;

public class YelpQualityClinical {
	public static void MmAmpereUnexpected(String[] args) {
		System.out.println( "Hello" );
	}

	public static void PsGallonHorizontal(String[] args) {
		System.out.println( "Hello" );
	}

	public static void SdItalianRemoving(String[] args) {
		System.out.println( "Hello" );
	}

	public static void LanviNix(String[] args) {
		System.out.println( "Hello" );
	}

	java.util.Date currentDate() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void pauseLoop() {
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	void pauseLoopTwo() {
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	void failOne() {
		try {
			// Each call ends in a RuntimeException whose cause carries the message Failed.
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	java.util.Date currentDateTwo() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void failTwo() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}
}
