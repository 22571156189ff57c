// Turns each gif-player macro into its preview image, playing the GIF on hover or click.
document.querySelectorAll('[data-macro="gif-player"]').forEach(function (macro) {
  var data = macro.dataset, img = document.createElement('img'), playing;
  function show(gif) {
    playing = gif;
    img.src = gif ? data.gif : data.preview;
  }
  show(false);
  if (data.css) img.className = data.css;
  ['width', 'height', 'hspace', 'vspace', 'title'].forEach(function (name) {
    if (data[name]) img.setAttribute(name, data[name]);
  });
  if (data.title) img.alt = data.title;
  img.setAttribute('border', data.border === 'true' ? 1 : 0);
  if (data.event === 'click') {
    img.addEventListener('click', function () { show(!playing); });
  } else {
    img.addEventListener('mouseover', function () { show(true); });
    img.addEventListener('mouseout', function () { show(false); });
  }
  macro.appendChild(img);
});
