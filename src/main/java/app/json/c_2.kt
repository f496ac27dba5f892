package app.json

/** Machine name of the JSON member-name annotation, [JsonName]. */
typealias c_2 = JsonName
