-- Game code timing a level load with the perfmon module.
local perfmon = require "plugin.firebase_performance_monitoring"

perfmon.startTrace("level_load")
perfmon.setAttribute("level_load", "level", "forest")
perfmon.setAttribute("level_load", "difficulty", "hard")
perfmon.incrementMetric("level_load", "textures", 12)
perfmon.incrementMetric("level_load", "sounds", 3)
perfmon.incrementMetric("level_load", "textures", 4)
perfmon.stopTrace("level_load")

-- A mistake: the trace is stopped already.
local ok, err = pcall(perfmon.stopTrace, "level_load")
print("stopTrace again: " .. tostring(err))
