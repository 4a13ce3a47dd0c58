// Stand-in for the game engine's Lua bridge (JNLua): a Java function that Lua can call.
package com.naef.jnlua;

public interface JavaFunction {
    /**
     * Called from Lua; the call's arguments are read through {@code L}.
     * @return the number of values pushed as results
     */
    int invoke(LuaState L);
}
