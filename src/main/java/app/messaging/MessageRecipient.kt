package app.messaging

/** A chat recipient as the recipient list holds it; its account id keys the name map (`WifiTask` kind 3). */
class MessageRecipient(val accountId: String?)
