package requests

/** What a request factory (app.network.userdate.RequestFactory) builds from an id and an account id. */
interface Request
