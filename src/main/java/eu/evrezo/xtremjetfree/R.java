package eu.evrezo.xtremjetfree;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static int ic_launcher = 2131231011;
		public static int splash = 2131231272;
		public static int webview_close = 2131231276;

		private drawable() {
		}
	}

	public static final class id {
		public static int mainLayout = 2131362076;
		public static int progressRound = 2131362250;
		public static int splashscreen = 2131362301;

		private id() {
		}
	}

	public static final class layout {
		public static int play = 2131558541;

		private layout() {
		}
	}

	public static final class mipmap {
		public static int ic_launcher = 2131689472;
		public static int ic_launcher_round = 2131689473;

		private mipmap() {
		}
	}

	public static final class raw {
		public static int datas_zip = 2131820544;

		private raw() {
		}
	}

	public static final class string {
		public static int app_id = 2131886108;
		public static int app_name = 2131886109;
		public static int package_name = 2131886367;

		private string() {
		}
	}
}
