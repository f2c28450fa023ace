package factory;

import app.dialog.FormDialog;

import app.cards6.GmsClient;

public final class DefaultFactory implements provider.Payload {
   @Override
   public final GmsClient create() {
      return new FormDialog();
   }
}
