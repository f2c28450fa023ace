package annotations;

import app.functional.ClassDispatcher;

public interface Sentinels {
	ClassDispatcher sentinel = new ClassDispatcher(22);
}
