/*
 * Holds per-stage tables of game parameters and of sound, music and background resources, each
 * indexed by stage. The tables differ in length, so a reader must reduce a stage index by the
 * length of the table it reads, as MainActivity does with modulo for TARGET and RESOURCE_BGM.
 */
package jp.teldanor.android.balloonGame.data;

import jp.teldanor.android.balloonGame.R;

public final class StageData {
	public static final int BOMB_DELAY[] = new int[] {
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
	
	public static final int COIN_COUNT[] = new int[] {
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
	 * Star count that clears a stage; MainActivity does not clear when stageIndex is 7 or the
	 * target is 0.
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
	public static final int COIN_DELAY[] = new int[] {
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
			R.raw.se_fling,
			R.raw.se_pop,
			R.raw.se_candy,
			R.raw.se_watch,
			R.raw.se_clear,
			R.raw.se_enemy,
			R.raw.se_gameover,
			R.raw.se_extra7,
			R.raw.se_extra8,
			R.raw.se_heart,
			R.raw.se_extra10,
	};
	
    /**
     * Stages 5 to 7 reuse the second to fourth tracks.
     */
    public static final int RESOURCE_BGM[] = { 
    		R.raw.bgm_stage1,
    		R.raw.bgm_stage2,
    		R.raw.bgm_stage3,
    		R.raw.bgm_stage4,
    		R.raw.bgm_stage2,
    		R.raw.bgm_stage3,
    		R.raw.bgm_stage4,
    		R.raw.bgm_stage8,
    };
    
    public static final int RESOURCE_BACKGROUND[] = {
			R.drawable.bg_stage1,
			R.drawable.bg_stage2,
			R.drawable.bg_stage3,
			R.drawable.bg_stage4,
    };
    

	public static final int STAR_DELAY[] = new int[] {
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
