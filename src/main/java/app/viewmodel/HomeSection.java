/*
 * Defines two home sections and, through the companion, maps integer codes onto them.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HomeSection {
	Lineup,
	Garage;

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Codes 1, 2 and 12 give Lineup, and 3, 4 and 7 to 11 give Garage; 5, 6 and every other
		 * value give null, so callers must check.
		 */
		public final HomeSection fromValue(int value) {
			switch (value) {
				case 1:
				case 2:
				case 12:
					return HomeSection.Lineup;
				case 3:
				case 4:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
					return HomeSection.Garage;
				default:
					return null;
			}
		}
	}
}
