package jp.teldanor.android.balloonGame.engine;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import jp.teldanor.android.balloonGame.data.StageData;

/**
 * サウンド再生
 */
public final class SoundPlayer {
	/** SoundPoolのID配列 */
	private int[] soundIds;
	/** サウンドプールマネージャ */
	private SoundPool soundPool;
	/** 即再生を遅延させるためのハンドラー */
	private Handler handler;
	/** 遅延サウンド再生タスク */
	private Runnable playTask;

	/**
	 * サウンドマネージャを初期化する。
	 * @param context 使用アクティビティ
	 */
	public SoundPlayer(Context context){
		soundIds = new int[StageData.RESOURCE_SOUND.length];

		// One stream per loaded sound lets every sound play at the same time.
		soundPool = new SoundPool(StageData.RESOURCE_SOUND.length, AudioManager.STREAM_MUSIC, 0);
		int i = 0;
		for(int soundId : StageData.RESOURCE_SOUND){
			// Slot i holds the pool id for StageData.RESOURCE_SOUND[i], so the ids given to play follow
			// that array's order.
			soundIds[i++] = soundPool.load(context, soundId, 1);
		}

		handler = new Handler();
		playTask = new PlayTask(this);
	}
	/**
	 * 指定したサウンドを再生する。
	 * @param id ID
	 * @param vol ボリューム
	 */
	final void play(int id, int vol){
		// Out-of-range ids are ignored without error.
		if (id >= 0 && id < soundIds.length) {
			// vol is a percentage: 80 gives 0.8f on both channels. Priority 0, no loop, normal
			// rate.
			float volume = (float)vol / 100;
			soundPool.play(soundIds[id], volume, volume, 0, 0, 1f);
		}
	}
	public final void playPop(){ play(1, 80); }
	/** ハンドラー経由でサウンド0を再生 */
	public final void playDelayed(){
		// Even with zero delay the sound plays later, on the handler's looper, not inside the
		// calling method.
		handler.postDelayed(playTask, 0L);
	}
	public final void playCandy(){ play(2, 100); }
	public final void playWatch(){ play(3, 100); }
	public final void playClear(){ play(4, 100); }
	public final void playEnemy(){ play(5, 100); }
	public final void playGameOver(){ play(6, 100); }
	public final void playHeart(){ play(9, 100); }
	/**
	 * サウンドリソースを解放する。
	 * @see SoundPool#unload
	 * @see SoundPool#release
	 */
	public final void release(){
		// A sound queued by playDelayed must not run after the fields below are nulled.
		handler.removeCallbacks(playTask);
		int length = soundIds.length;
		for(int i = 0; i < length; i++){
			soundPool.unload(soundIds[i]);
		}
		soundPool.release();
		// After release every field is null, so no play method may be called again.
		soundPool = null;
		playTask = null;
		handler = null;
		soundIds = null;
		System.gc();
	}

}
