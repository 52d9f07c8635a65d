package com.galrifen.duvanska.rs.command;

/**
 * Command interface that is used to connect user actions to a command.
 * It is similar to the {@link java.util.function.Consumer} interface.
 *
 * @param <T> Type of parameters that a command accepts.
 */
@FunctionalInterface
public interface Command<T>
{
    default void execute()
    {
        // The no-argument form passes null as the parameter.
        execute(null);
    }

    default boolean canExecute()
    {
        return true;
    }

    void execute(T param);
}
