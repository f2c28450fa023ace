package annotations;

import app.functional.FunctionHolder;

public interface Placeholders {
	FunctionHolder placeholder = new FunctionHolder(22);
}
