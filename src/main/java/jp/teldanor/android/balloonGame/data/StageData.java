package jp.teldanor.android.balloonGame.data;

/**
 * Per-stage lookup tables. MainActivity indexes TARGET and RESOURCE_BGM with stageIndex modulo the
 * table length, so a stage beyond the end of a table reuses entries from its start.
 */
public final class StageData {
	public static final int GAME_TIME_LIMITS[] = new int[] {
			30,
			45,
			45,
			60,
			30,
			60,
			90,
			120,
			120,
			120,
	};
	
	public static final int BALLOON_COUNT[] = new int[] {
			 2,
			 2,
			 3,
			 4,
			 2,
			 3,
			 4,
			 5,
	};
	
	public static final int BALLOON_SPEED[] = new int[] {
			 1,
			 1,
			 2,
			 3,
			 2,
			 3,
			 3,
			 4,
	};
	
	/**
	 * Star count needed to clear each stage. MainActivity never clears a stage whose entry is 0.
	 */
	public static final int TARGET[] = new int[] {
			3,
			3,
			3,
			4,
			3,
			3,
			4,
			5,
	};
	
	// 出現しやすさ
	public static final int BALLOON_WEIGHT[] = new int[] {
			45,
			30,
			20,
			10,
			25,
			15,
			15,
			10,
	};
	
	// raw リソース
	public static final int RESOURCE_SOUND[] = new int[] {
			2130968589,
			2130968577,
			2130968584,
			2130968592,
			2130968590,
			2130968576,
			2130968591,
			2130968586,
			2130968588,
			2130968587,
			2130968585,
	};
	
    public static final int RESOURCE_BGM[] = { 
    		2130968578,
    		2130968579,
    		2130968580,
    		2130968581,
    		2130968579,
    		2130968580,
    		2130968581,
    		2130968582,
    };
    
    public static final int RESOURCE_GAME_OVER_DIALOG_BUTTON_IMAGE[] = {
			2130837521,
			2130837522,
			2130837523,
			2130837524,
    };
    

	public static final int BALLOON_SPAWN_INTERVAL[] = new int[] {
			 15,
			 15,
			 15,
			 25,
			 25,
			 25,
	};
	
	static {
		// 未使用のテーブル
		int[] unusedTable = {10, 10, 10, 15, 10, 13, 13, 20};
	}
}
