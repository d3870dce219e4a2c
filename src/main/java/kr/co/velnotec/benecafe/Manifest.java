/*
 * Holds the name of the app's push-message permission as a string constant.
 */
package kr.co.velnotec.benecafe;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE="kr.co.benecafe.travelreserve.permission.C2D_MESSAGE";
	}
}
