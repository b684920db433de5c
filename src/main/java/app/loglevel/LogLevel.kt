package app.loglevel

enum class LogLevel { DEBUG, INFO, ERROR }
