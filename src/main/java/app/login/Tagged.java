package app.login;

public interface Tagged {
}
