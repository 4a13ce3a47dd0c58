// Stand-in for the game engine's Lua bridge (JNLua's LuaState with the engine's module calls),
// handing on to the LuaJ interpreter. As the engine does, require "plugin.X" loads the Java
// class plugin.X.LuaLoader and returns what its invoke pushes. Its main runs a Lua file.
package com.naef.jnlua;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.util.ArrayList;
import java.util.List;

public class LuaState {
    private final Globals globals = JsePlatform.standardGlobals();
    // The arguments of the Java function being called, and the values it pushes.
    private Varargs arguments = LuaValue.NONE;
    private List<LuaValue> pushed = new ArrayList<>();

    public LuaState() {
        LuaTable searchers = globals.get("package").get("searchers").checktable();
        searchers.insert(searchers.length() + 1, new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                String className = args.checkjstring(1) + ".LuaLoader";
                try {
                    JavaFunction loader = (JavaFunction) Class.forName(className)
                            .getDeclaredConstructor().newInstance();
                    return wrap(loader);
                } catch (ClassNotFoundException e) {
                    return LuaValue.valueOf("\n\tno Java class '" + className + "'");
                } catch (ReflectiveOperationException e) {
                    throw new LuaError(e);
                }
            }
        });
    }

    /** Runs a Lua chunk; a Lua error comes out as {@link LuaError}. */
    public void run(String chunk, String chunkName) {
        globals.load(chunk, chunkName).call();
    }

    public String checkString(int index) {
        return arguments.checkjstring(index);
    }

    public int checkInteger(int index) {
        return arguments.checkint(index);
    }

    /** The argument as a string, or null when it is neither a string nor a number. */
    public String toString(int index) {
        return arguments.isstring(index) ? arguments.tojstring(index) : null;
    }

    /** Pushes a table holding the module's functions. */
    public int pushModuleTable(ModuleFunction[] functions) {
        LuaTable module = new LuaTable();
        for (ModuleFunction function : functions) {
            module.set(function.name, wrap(function.function));
        }
        pushed.add(module);
        return 1;
    }

    private LuaValue wrap(JavaFunction function) {
        return new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                Varargs outerArguments = arguments;
                List<LuaValue> outerPushed = pushed;
                arguments = args;
                pushed = new ArrayList<>();
                try {
                    int count = function.invoke(LuaState.this);
                    List<LuaValue> results = pushed.subList(pushed.size() - count, pushed.size());
                    return LuaValue.varargsOf(results.toArray(new LuaValue[0]));
                } catch (LuaError e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw new LuaError(e.getMessage());
                } finally {
                    arguments = outerArguments;
                    pushed = outerPushed;
                }
            }
        };
    }

    /** Runs the Lua file named by the first argument, as the engine runs the game's code. */
    public static void main(String[] args) throws Exception {
        String chunk = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(args[0])),
                java.nio.charset.StandardCharsets.UTF_8);
        new LuaState().run(chunk, "@" + args[0]);
    }
}
