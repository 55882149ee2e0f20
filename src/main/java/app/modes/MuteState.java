package app.modes;

/**
 * Numeric codes: UNDEFINE is -1, and the real states start at 1.
 */
public enum MuteState {
    UNDEFINE ("UNDEFINE",-1),
    MUTE("mute",1),
    UNMUTE("unmute",2);
     public final int code;
    MuteState(String name, int code){
        this.code=code;
    }
}
